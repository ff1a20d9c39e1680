/*
 * Builds on the reactive web setup, adding JPA, PostgreSQL at runtime, H2 for tests only, and
 * Liquibase.
 */
package io.evdetro.gradle.spring

import org.gradle.api.Project

class SpringReactiveWebData extends SpringReactiveWeb {

    @Override
    void apply(Project project) {
        // The inherited web, test and repository setup is applied before the data dependencies.
        super.apply(project)
        project.dependencies {
            implementation 'org.springframework.boot:spring-boot-starter-data-jpa'
            runtimeOnly 'org.postgresql:postgresql:42.2.8'
            testRuntimeOnly 'com.h2database:h2'
            implementation 'org.liquibase:liquibase-core:3.8.0'
        }
    }
}
