/*
 * Gradle plugin whose apply just runs the shared BasePlugin setup unchanged.
 */
package io.evdetro.gradle.java

import io.evdetro.gradle.BasePlugin
import org.gradle.api.Project

class JavaProject extends BasePlugin {

    @Override
    void apply(Project project) {
        super.apply(project)
    }
}
