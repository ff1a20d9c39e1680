/*
 * Builds a Gradle project with Gradle's own ProjectBuilder, sets project properties as -P would,
 * applies plugins by id and evaluates it; lists what a configuration declares.
 */
package io.evdetro.gradle

import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder

class TestProjects {

    static Project evaluated(Map<String, Object> properties = [:], String... pluginIds) {
        Project project = ProjectBuilder.builder().build()
        properties.each { name, value ->
            project.hasProperty(name) ? project.setProperty(name, value) : project.extensions.extraProperties.set(name, value)
        }
        pluginIds.each { project.plugins.apply(it) }
        project.evaluate()
        return project
    }

    static List<String> declared(Project project, String configuration) {
        project.configurations.getByName(configuration).dependencies.collect {
            [it.group, it.name, it.version].findAll().join(':')
        }
    }
}
