/*
 * Applies the java and java-library plugins, sets source and target compatibility to Java 11, adds
 * Maven Central, and after evaluation sets UTF-8 encoding on every JavaCompile task.
 */
package io.evdetro.gradle

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.tasks.compile.JavaCompile

abstract class BasePlugin implements Plugin<Project> {

    protected static String DEFAULT_JAVA_VERSION = "11"

    @Override
    void apply(Project project) {

        project.plugins.apply("java")
        project.plugins.apply("java-library")
        project.setProperty("sourceCompatibility", DEFAULT_JAVA_VERSION)
        project.setProperty("targetCompatibility", DEFAULT_JAVA_VERSION)

        project.repositories {
            mavenCentral()
        }

        // Runs after the build script is evaluated, so this encoding replaces any value the script
        // set on compile tasks.
        project.afterEvaluate {
            project.compileJava.options.encoding = "UTF-8"
            project.tasks.withType(JavaCompile) {
                options.encoding = 'UTF-8'
            }
        }

    }


}
