/*
 * Gradle plugin that runs BasePlugin setup, then applies Kotlin JVM and all-open plugins, adds
 * reflection and stdlib libraries, and targets JVM 11 with strict JSR-305 handling.
 */
package io.evdetro.gradle.kotlin

import io.evdetro.gradle.BasePlugin
import org.gradle.api.Project

class KotlinProject extends BasePlugin {

    @Override
    void apply(Project project) {
        super.apply(project)

        // These plugins must be applied first, since they create the compileKotlin,
        // compileTestKotlin and allOpen blocks used below.
        project.plugins.apply("org.jetbrains.kotlin.jvm")
        project.plugins.apply("kotlin-allopen")

        project.dependencies {
            implementation('org.jetbrains.kotlin:kotlin-reflect')
            implementation('org.jetbrains.kotlin:kotlin-stdlib-jdk8')
        }

        project.compileKotlin {
            kotlinOptions.jvmTarget = DEFAULT_JAVA_VERSION
            kotlinOptions.freeCompilerArgs = ["-Xjsr305=strict"]
        }

        project.compileTestKotlin {
            kotlinOptions.jvmTarget = DEFAULT_JAVA_VERSION
            kotlinOptions.freeCompilerArgs = ["-Xjsr305=strict"]
        }

        project.allOpen {
            // Classes bearing this annotation compile as non-final, so they can be subclassed.
            annotation("io.evdetro.platform.core.annotations.AllOpen")
        }

    }
}
