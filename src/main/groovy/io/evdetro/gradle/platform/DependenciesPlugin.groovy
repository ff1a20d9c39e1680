/*
 * Adds Gradle dependency constraints that pin four platform modules to one shared version. The
 * version is the higher of the evdetro.platform_version project property and the built-in default.
 * Constraints only set versions and add no modules to the build themselves.
 */
package io.evdetro.gradle.platform

import io.evdetro.gradle.support.Version
import org.gradle.api.Plugin
import org.gradle.api.Project

class DependenciesPlugin implements Plugin<Project> {

    public static final String DEFAULT_PLATFORM_VERSION = "1.1.2"

    @Override
    void apply(Project project) {
        String platformVersion = getLatestVersion(project, "evdetro.platform_version", DEFAULT_PLATFORM_VERSION)
        project.dependencies {
            constraints {

                api "io.evdetro.platform:evdetro-platform-core:${platformVersion}"

                api "io.evdetro.platform:evdetro-platform-springboot:${platformVersion}"
                api "io.evdetro.platform:evdetro-platform-springboot-pubsub:${platformVersion}"
                api "io.evdetro.platform:evdetro-platform-springboot-tests:${platformVersion}"

            }
        }

    }

    private static String getLatestVersion(Project project, String property, String lastVersion) {
        // If the property is absent, the base is built from 0.0.0. The default is then kept unless
        // the base compares greater through Version.
        Version base = new Version((project.findProperty(property) ?: "0.0.0").toString())
        Version target = new Version(lastVersion)
        if (base > target) {
            return  base.get()
        }
        return target.get()
    }
}
