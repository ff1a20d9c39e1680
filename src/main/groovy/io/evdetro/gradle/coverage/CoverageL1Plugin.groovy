/*
 * Applies the shared AbstractCoveragePlugin setup with the fixed value 0.1.
 */
package io.evdetro.gradle.coverage

import org.gradle.api.Project

class CoverageL1Plugin extends AbstractCoveragePlugin {

    void apply(Project project) {
        super.apply(project, 0.1)
    }

}
