/*
 * Adds the Spring Boot AMQP starter and a PostgreSQL driver to implementation. Qpid broker modules
 * for the AMQP 0-8 protocol and an in-memory store go only to the test runtime.
 */
package io.evdetro.gradle.spring

import org.gradle.api.Plugin
import org.gradle.api.Project

class SpringAMQPPlugin implements Plugin<Project> {

    @Override
    void apply(Project project) {
        project.dependencies {
            // The starter has no version, so a platform such as the Spring Boot BOM must supply
            // one.
            implementation("org.springframework.boot:spring-boot-starter-amqp")
            implementation("org.postgresql:postgresql:42.2.12")
            testRuntimeOnly("org.apache.qpid:qpid-broker:7.1.8")
            testRuntimeOnly("org.apache.qpid:qpid-broker-plugins-amqp-0-8-protocol:7.1.8")
            testRuntimeOnly("org.apache.qpid:qpid-broker-plugins-memory-store:7.1.8")
        }
    }
}
