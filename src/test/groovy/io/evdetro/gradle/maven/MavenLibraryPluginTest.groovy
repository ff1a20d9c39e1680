/*
 * Checks that the Maven library plugin publishes the java component under the project's group,
 * name and version. The plugin picks the releases or snapshots repository URL from project
 * properties according to that version.
 */
package io.evdetro.gradle.maven

import static io.evdetro.gradle.TestProjects.evaluated

import org.gradle.api.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class MavenLibraryPluginTest {

    @TempDir
    File folder

    @Test
    void publishesGroupAndNameToTheRepositoryTheVersionSelects() {
        Map<String, Object> repositories = ['maven.releasesUrl' : new File(folder, 'releases').toURI().toString(),
                                            'maven.snapshotsUrl': new File(folder, 'snapshots').toURI().toString()]
        // 1.2.0 must go to the releases URL and 1.3.0-SNAPSHOT to the snapshots URL; both URLs are
        // file URIs under the temporary folder.
        ['1.2.0': 'releases', '1.3.0-SNAPSHOT': 'snapshots'].each { version, repository ->
            Project project = evaluated(repositories + [group: 'io.evdetro.test', version: version], 'io.evdetro.maven-library')

            def publication = project.publishing.publications.maven
            assert [publication.groupId, publication.artifactId, publication.version] == ['io.evdetro.test', project.name, version]
            assert publication.component == project.components.java
            assert project.publishing.repositories.maven.url == new File(folder, repository).toURI()
        }
    }
}
