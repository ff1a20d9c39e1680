/*
 * Applies the shared AbstractCoveragePlugin setup with a value taken from the build's properties.
 */
package io.evdetro.gradle.coverage

import org.gradle.api.Project

class CoveragePlugin extends AbstractCoveragePlugin {

    void apply(Project project) {
        // The property must be set; "coverage.lines=0.75" gives 0.75, and non-numeric text throws.
        super.apply(project, project.property("coverage.lines").toString().toBigDecimal() )
    }

}
