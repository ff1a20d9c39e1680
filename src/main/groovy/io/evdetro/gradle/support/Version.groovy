/*
 * A dot-separated version such as 1.10.0, ordered by comparing its parts as numbers from the left;
 * a missing part counts as 0.
 */
package io.evdetro.gradle.support

class Version implements Comparable<Version> {

    private final String version

    Version(String version) {
        this.version = version
    }

    String get() {
        return version
    }

    @Override
    int compareTo(Version other) {
        List<Integer> parts = version.tokenize('.')*.toInteger()
        List<Integer> otherParts = other.version.tokenize('.')*.toInteger()
        for (int i = 0; i < Math.max(parts.size(), otherParts.size()); i++) {
            int difference = (i < parts.size() ? parts[i] : 0) <=> (i < otherParts.size() ? otherParts[i] : 0)
            if (difference != 0) {
                return difference
            }
        }
        return 0
    }
}
