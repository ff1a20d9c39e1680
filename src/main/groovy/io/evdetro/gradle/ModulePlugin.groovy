/*
 * Adds Lombok and JUnit 5 plugins, a developmentOnly configuration joined to the test classpath,
 * and UTF-8 compilation with -parameters to the base Java setup.
 */
package io.evdetro.gradle

import org.gradle.api.Project
import org.gradle.api.tasks.compile.JavaCompile

class ModulePlugin extends BasePlugin {

    @Override
    void apply(Project project) {
        // Runs first so the java plugin's test task exists below.
        super.apply(project)

        project.plugins.apply("io.evdetro.lombok")
        project.plugins.apply("io.evdetro.junit5")

        // Create a separate configuration for dev dependencies
        project.configurations {
            developmentOnly
        }

        // Push dev dependencies to test classpath
        project.test.classpath += project.configurations.developmentOnly

        project.tasks.withType(JavaCompile) {
            options.encoding = 'UTF-8'
            options.compilerArgs.add("-parameters")
        }


    }

}
