/*
 * Gradle plugin that runs the base plugin's setup, then adds Lombok as compile-only and
 * annotation-processor dependencies.
 */
package io.evdetro.gradle.lombok

import io.evdetro.gradle.BasePlugin
import org.gradle.api.Project

class LombokPlugin extends BasePlugin {

  @Override
  void apply(Project project) {
    super.apply(project)

    project.dependencies {
      // Lombok
      compileOnly 'org.projectlombok:lombok:1.18.12'
      annotationProcessor 'org.projectlombok:lombok:1.18.12'
    }

  }

}
