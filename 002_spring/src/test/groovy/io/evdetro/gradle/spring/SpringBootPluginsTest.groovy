package io.evdetro.gradle.spring

import static io.evdetro.gradle.TestProjects.declared
import static io.evdetro.gradle.TestProjects.evaluated
import static io.evdetro.gradle.spring.SpringPluginsTest.SPRING_PLATFORMS
import static io.evdetro.gradle.spring.SpringPluginsTest.importedBoms

import org.gradle.api.Project
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions
import org.junit.jupiter.api.Test

class SpringBootPluginsTest {

    @Test
    void baseSpringBootImportsTheSpringBootBomOfItsVersion() {
        assert importedBoms(evaluated('io.evdetro.base-spring-boot')) == ['org.springframework.boot:spring-boot-dependencies:2.1.9.RELEASE']
    }

    @Test
    void springBootAppliesBootAndKotlinSpringOverTheSpringPlatformsWithH2ForTests() {
        Project project = evaluated('io.evdetro.spring-boot')

        assert project.plugins.hasPlugin('org.springframework.boot')
        assert project.plugins.hasPlugin('org.jetbrains.kotlin.plugin.spring')
        assert declared(project, 'implementation') == SPRING_PLATFORMS
        assert declared(project, 'testRuntime') == ['com.h2database:h2']
        assert project.test.options instanceof JUnitPlatformOptions
    }
}
