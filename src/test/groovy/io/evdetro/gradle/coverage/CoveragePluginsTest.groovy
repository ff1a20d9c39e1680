/*
 * Checks the JaCoCo coverage plugins: each fixed-level id sets a line coverage minimum, and the
 * configurable id reads its minimum from a project property and fails without a number. limit
 * reads the first limit of the first verification rule, so it needs at least one rule with one
 * limit.
 */
package io.evdetro.gradle.coverage

import static io.evdetro.gradle.TestProjects.evaluated
import static org.junit.jupiter.api.Assertions.assertThrows

import org.gradle.api.Project
import org.gradle.api.internal.plugins.PluginApplicationException
import org.junit.jupiter.api.Test

class CoveragePluginsTest {

    private static limit(Project project) {
        project.jacocoTestCoverageVerification.violationRules.rules[0].limits[0]
    }

    /**
     * Ids l1 to l9 and then lx map by position to minimums 0.1 through 1.0; for example lx has
     * index 9, and (9 + 1) / 10 gives 1.
     */
    @Test
    void eachLevelRequiresItsLineCoverageAndCheckRunsTheVerificationAfterTheReport() {
        ((1..9).collect { "l$it" } + 'lx').eachWithIndex { level, index ->
            assert limit(evaluated('java', "io.evdetro.coverage-$level")).minimum == (index + 1) / 10
        }
        Project project = evaluated('java', 'io.evdetro.coverage-l8')
        assert limit(project).with { [counter, value] } == ['LINE', 'COVEREDRATIO']
        assert project.jacoco.toolVersion == '0.8.4'
        assert project.jacocoTestReport.reports.xml.enabled && project.jacocoTestReport.reports.html.enabled
        assert project.jacocoTestReport.reports.html.destination == project.file("$project.buildDir/jacocoHtml")
        assert project.test.finalizedBy.getDependencies(project.test) == [project.jacocoTestReport] as Set
        assert 'jacocoTestCoverageVerification' in project.check.dependsOn
        assert 'jacocoTestReport' in project.jacocoTestCoverageVerification.dependsOn
    }

    @Test
    void coverageTakesItsMinimumFromTheCoverageLinesPropertyAndFailsWithoutANumber() {
        assert limit(evaluated(['coverage.lines': '0.75'], 'java', 'io.evdetro.coverage')).minimum == 0.75
        // Without coverage.lines, applying the plugin fails with a MissingPropertyException, and a
        // non-numeric value fails with a NumberFormatException. Gradle wraps either one in a
        // PluginApplicationException.
        assert assertThrows(PluginApplicationException) { evaluated('java', 'io.evdetro.coverage') }.cause instanceof MissingPropertyException
        assert assertThrows(PluginApplicationException) {
            evaluated(['coverage.lines': 'most'], 'java', 'io.evdetro.coverage')
        }.cause instanceof NumberFormatException
    }
}
