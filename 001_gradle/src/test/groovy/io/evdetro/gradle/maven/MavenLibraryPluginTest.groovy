package io.evdetro.gradle.maven

import static io.evdetro.gradle.TestProjects.evaluated

import org.gradle.api.Project
import org.junit.jupiter.api.Test

class MavenLibraryPluginTest {

    @Test
    void publishesTheJavaComponentAsGroupAndProjectName() {
        Project project = evaluated([group: 'io.evdetro.test', version: '1.2.0'], 'io.evdetro.maven-library')

        def publication = project.publishing.publications.maven
        assert [publication.groupId, publication.artifactId, publication.version] == ['io.evdetro.test', project.name, '1.2.0']
        assert publication.component == project.components.java
    }
}
