/*
 * Gradle plugin adding the JUnit Jupiter 5.6.2 API for compiling tests and its engine at test
 * runtime.
 */
package io.evdetro.gradle.junit

import org.gradle.api.Plugin
import org.gradle.api.Project

class Junit5Plugin implements Plugin<Project> {
    @Override
    void apply(Project project) {

        project.dependencies.add("testCompile", "org.junit.jupiter:junit-jupiter-api:5.6.2")
        project.dependencies.add("testRuntime", "org.junit.jupiter:junit-jupiter-engine:5.6.2")

        // The test task must use the JUnit Platform for the Jupiter engine to run.
        project.test {
            useJUnitPlatform()
        }

    }
}
