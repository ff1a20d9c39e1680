/*
 * Applies the shared AbstractCoveragePlugin setup with the fixed value 0.6.
 */
package io.evdetro.gradle.coverage

import org.gradle.api.Project

class CoverageL6Plugin extends AbstractCoveragePlugin {

    void apply(Project project) {
        super.apply(project, 0.6)
    }

}
