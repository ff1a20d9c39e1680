/*
 * Runs the BasePlugin setup, then imports the Spring Boot and Spring Cloud BOMs so that
 * unversioned Spring dependencies resolve to aligned versions.
 */
package io.evdetro.gradle.spring

import io.evdetro.gradle.BasePlugin
import org.gradle.api.Project

class SpringDependenciesPlugin extends BasePlugin {

    @Override
    void apply(Project project) {
        super.apply(project)
        project.dependencies {
            implementation platform("org.springframework.boot:spring-boot-dependencies:2.3.1.RELEASE")
            implementation platform("org.springframework.cloud:spring-cloud-dependencies:Hoxton.SR6")
        }
    }

}
