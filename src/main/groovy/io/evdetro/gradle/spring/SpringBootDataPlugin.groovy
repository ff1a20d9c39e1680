/*
 * Adds the JPA starter and Liquibase to implementation, PostgreSQL only at runtime, and H2 only at
 * test runtime.
 */
package io.evdetro.gradle.spring

import org.gradle.api.Plugin
import org.gradle.api.Project

class SpringBootDataPlugin implements Plugin<Project> {

    @Override
    void apply(Project project) {
        project.dependencies {
            implementation("org.springframework.boot:spring-boot-starter-data-jpa")
            runtimeOnly("org.postgresql:postgresql:42.2.12")
            // H2 has no version, so a platform must supply one.
            testRuntimeOnly("com.h2database:h2")
            implementation("org.liquibase:liquibase-core:3.10.1")
        }
    }
}
