/*
 * Applies the base Spring Boot setup, then adds Maven Central, the WebFlux and Actuator starters,
 * and JUnit 5 test dependencies, and switches tests to the JUnit Platform.
 */
package io.evdetro.gradle.spring

import org.gradle.api.Project

class SpringReactiveWeb extends BaseSpringBootPlugin {

    @Override
    void apply(Project project) {
        // This must run first, because the configurations and test task used below have to exist
        // already.
        super.apply(project)
        project.repositories {
            mavenCentral()
        }
        project.dependencies {
            implementation 'org.springframework.boot:spring-boot-starter-webflux'
            implementation 'org.springframework.boot:spring-boot-starter-actuator'
            testImplementation('org.springframework.boot:spring-boot-starter-test') {
                exclude(module: 'junit')
                exclude(group: 'com.vaadin.external.google')
            }
            testImplementation 'org.junit.jupiter:junit-jupiter-api'
            testRuntimeOnly 'org.junit.jupiter:junit-jupiter-engine'
        }
        project.test {
            // Without this, Gradle would not use the Jupiter engine, so JUnit 5 tests would not
            // run.
            useJUnitPlatform()
        }
    }
}
