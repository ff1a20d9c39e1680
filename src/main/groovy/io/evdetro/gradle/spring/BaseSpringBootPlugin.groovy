/*
 * Gradle plugin that runs the base setup, then imports the Spring Boot BOM through Spring
 * dependency management so that the BOM supplies dependency versions.
 */
package io.evdetro.gradle.spring

import io.evdetro.gradle.BasePlugin
import org.gradle.api.Project
import org.springframework.boot.gradle.plugin.SpringBootPlugin

class BaseSpringBootPlugin extends BasePlugin {

    public static final String SPRING_BOOT_VERSION = "2.1.9.RELEASE"

    @Override
    void apply(Project project) {
        super.apply(project)
        project.plugins.apply('io.spring.dependency-management')
        // This needs the plugin applied above, which creates this extension.
        project.dependencyManagement {
            imports {
                mavenBom SpringBootPlugin.BOM_COORDINATES
            }
        }

    }
}
