/*
 * Applies the shared AbstractCoveragePlugin setup with the fixed value 1.0.
 */
package io.evdetro.gradle.coverage

import org.gradle.api.Project

class CoverageLXPlugin extends AbstractCoveragePlugin {

    void apply(Project project) {
        super.apply(project, 1.0)
    }

}
