/*
 * Builds on the inherited dependency setup by applying the Kotlin Spring and Spring Boot plugins,
 * adding H2 to test runtime, and running tests on JUnit Platform.
 */
package io.evdetro.gradle.spring

import org.gradle.api.Project

class SpringBootPlugin extends SpringDependenciesPlugin {

    @Override
    void apply(Project project) {
        super.apply(project)
        project.plugins.apply('org.jetbrains.kotlin.plugin.spring')
        project.plugins.apply('org.springframework.boot')
        project.dependencies.add('testRuntime', 'com.h2database:h2')
        project.test {
            useJUnitPlatform()
        }
    }

}
