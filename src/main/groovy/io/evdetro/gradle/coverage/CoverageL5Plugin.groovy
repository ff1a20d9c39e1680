/*
 * Applies the shared AbstractCoveragePlugin setup with the fixed value 0.5.
 */
package io.evdetro.gradle.coverage

import org.gradle.api.Project

class CoverageL5Plugin extends AbstractCoveragePlugin {

    void apply(Project project) {
        super.apply(project, 0.5)
    }

}
