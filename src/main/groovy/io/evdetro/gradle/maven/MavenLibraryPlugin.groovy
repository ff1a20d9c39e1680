/*
 * Gradle plugin that, after the base setup, applies java-library and maven-publish, then publishes
 * the Java component as group:name to one Maven repository chosen by version.
 */
package io.evdetro.gradle.maven

import io.evdetro.gradle.BasePlugin
import org.gradle.api.Project
import org.gradle.api.publish.maven.MavenPublication

class MavenLibraryPlugin extends BasePlugin {


  @Override
  void apply(Project project) {
    super.apply(project)


    project.plugins.apply("java-library")
    project.plugins.apply("maven-publish")

    project.publishing {
      publications {
        maven(MavenPublication) {
          from project.components.java
          groupId = project.property('group')
          artifactId = project.name
        }
      }

      repositories {
        maven {
          def releasesRepoUrl = project.findProperty('maven.releasesUrl') ?: ""
          def snapshotsRepoUrl = project.findProperty('maven.snapshotsUrl') ?: ""
          // A version ending in -SNAPSHOT, such as 1.0-SNAPSHOT, selects the snapshots URL; any
          // other version selects the releases URL.
          url = project.property('version').endsWith('-SNAPSHOT') ?
            snapshotsRepoUrl
            : releasesRepoUrl
          credentials {
            username = project.findProperty('maven.username') ?: ""
            password = project.findProperty('maven.password') ?: ""
          }
        }
      }
    }

  }
}
