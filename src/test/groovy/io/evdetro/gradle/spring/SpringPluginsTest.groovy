/*
 * Checks the dependencies, plugins and test setup that each Spring plugin id adds to a freshly
 * evaluated project. Dependencies are compared as TestProjects.declared formats them, as group,
 * name and version with empty parts dropped. Entries declared without a version, such as the
 * starters, therefore appear as group and name only. JUnit Platform use is checked through the
 * test task's options.
 */
package io.evdetro.gradle.spring

import static io.evdetro.gradle.TestProjects.declared
import static io.evdetro.gradle.TestProjects.evaluated

import org.gradle.api.Project
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions
import org.junit.jupiter.api.Test

class SpringPluginsTest {

    /**
     * These are the Spring Boot and Spring Cloud platforms, which both spring-dependencies and
     * spring-boot must declare as implementation dependencies.
     */
    private static final List<String> SPRING_PLATFORMS = ['org.springframework.boot:spring-boot-dependencies:2.3.1.RELEASE',
                                                          'org.springframework.cloud:spring-cloud-dependencies:Hoxton.SR6']

    @Test
    void springDependenciesImportsTheSpringBootAndCloudPlatforms() {
        assert declared(evaluated('io.evdetro.spring-dependencies'), 'implementation') == SPRING_PLATFORMS
    }

    @Test
    void springAmqpAddsTheStarterAndPostgresWithAnInMemoryBrokerForTests() {
        Project project = evaluated('java', 'io.evdetro.spring-amqp')

        assert declared(project, 'implementation') == ['org.springframework.boot:spring-boot-starter-amqp', 'org.postgresql:postgresql:42.2.12']
        assert declared(project, 'testRuntimeOnly') == ['qpid-broker', 'qpid-broker-plugins-amqp-0-8-protocol',
                                                        'qpid-broker-plugins-memory-store'].collect { "org.apache.qpid:$it:7.1.8" }
    }

    @Test
    void springBootDataAddsJpaLiquibasePostgresAtRuntimeAndH2ForTests() {
        Project project = evaluated('java', 'io.evdetro.spring-boot-data')

        assert declared(project, 'implementation') == ['org.springframework.boot:spring-boot-starter-data-jpa', 'org.liquibase:liquibase-core:3.10.1']
        assert declared(project, 'runtimeOnly') == ['org.postgresql:postgresql:42.2.12']
        assert declared(project, 'testRuntimeOnly') == ['com.h2database:h2']
    }

    @Test
    void springReactiveWebAddsWebfluxActuatorAndJupiterTests() {
        Project project = evaluated('io.evdetro.spring-reactive-web')

        assert declared(project, 'implementation') == ['org.springframework.boot:spring-boot-starter-webflux', 'org.springframework.boot:spring-boot-starter-actuator']
        assert declared(project, 'testImplementation') == ['org.springframework.boot:spring-boot-starter-test', 'org.junit.jupiter:junit-jupiter-api']
        // The first test implementation dependency, the Spring Boot test starter, must exclude the
        // junit module from any group and the whole com.vaadin.external.google group. A null in
        // each pair marks the side the rule leaves open.
        assert project.configurations.testImplementation.dependencies[0].excludeRules.collect { [it.group, it.module] } as Set ==
            [[null, 'junit'], ['com.vaadin.external.google', null]] as Set
        assert declared(project, 'testRuntimeOnly') == ['org.junit.jupiter:junit-jupiter-engine']
        assert project.test.options instanceof JUnitPlatformOptions
    }

    @Test
    void springReactiveWebDataAddsTheDataModulesToTheReactiveWebSetup() {
        Project project = evaluated('io.evdetro.spring-reactive-web-data')

        // drop(2) and drop(1) skip the first entries, which the reactive web setup adds, so these
        // assertions cover only what the data plugin appends after them.
        assert declared(project, 'implementation').drop(2) == ['org.springframework.boot:spring-boot-starter-data-jpa', 'org.liquibase:liquibase-core:3.8.0']
        assert declared(project, 'runtimeOnly') == ['org.postgresql:postgresql:42.2.8']
        assert declared(project, 'testRuntimeOnly').drop(1) == ['com.h2database:h2']
    }

    @Test
    void baseSpringBootImportsTheSpringBootBomOfItsVersion() {
        // The BOM imports are read from the dependency management plugin's container, where each
        // reference's coordinates give group, artifact and version.
        def boms = evaluated('io.evdetro.base-spring-boot').dependencyManagement.dependencyManagementContainer.globalDependencyManagement.importedBomReferences
        assert boms*.coordinates*.with { "$groupId:$artifactId:$version".toString() } == ['org.springframework.boot:spring-boot-dependencies:2.1.9.RELEASE']
    }

    @Test
    void springBootAppliesBootAndKotlinSpringOverTheSpringPlatformsWithH2ForTests() {
        Project project = evaluated('io.evdetro.spring-boot')

        assert project.plugins.hasPlugin('org.springframework.boot')
        assert project.plugins.hasPlugin('org.jetbrains.kotlin.plugin.spring')
        assert declared(project, 'implementation') == SPRING_PLATFORMS
        // Here the H2 test dependency goes to testRuntime, while the data plugins put it in
        // testRuntimeOnly.
        assert declared(project, 'testRuntime') == ['com.h2database:h2']
        assert project.test.options instanceof JUnitPlatformOptions
    }
}
