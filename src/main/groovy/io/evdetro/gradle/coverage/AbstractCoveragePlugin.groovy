/*
 * Adds JaCoCo coverage to a Gradle project through the two-argument apply, which subclasses call
 * with a minimum line-coverage ratio; the single-argument Plugin.apply is left to them. Tests are
 * followed by the report, and check runs the coverage verification.
 */
package io.evdetro.gradle.coverage

import org.gradle.api.Plugin
import org.gradle.api.Project

public abstract class AbstractCoveragePlugin implements Plugin<Project> {

    // Sets up JaCoCo reports and a line coverage check that requires the given minimum ratio
    void apply(Project project, BigDecimal coverage) {

        // Must run first, because the jacoco extension and report tasks configured below only
        // exist once this plugin is applied.
        project.plugins.apply 'jacoco'

        project.jacocoTestReport {
            reports {
                xml.enabled(true)
                html.enabled(true)
                html.destination(project.file("$project.buildDir/jacocoHtml"))
            }
        }

        project.jacocoTestCoverageVerification {
            violationRules {
                rule {
                    limit {
                        // For example, 0.80 fails verification unless at least 80% of lines are
                        // covered.
                        minimum = coverage
                        counter = 'LINE'
                        value = 'COVEREDRATIO'
                    }
                }
            }
            dependsOn 'jacocoTestReport'
        }

        project.jacoco {
            toolVersion = '0.8.4'
        }

        project.test {
            // Runs the report after tests finish, even when they fail.
            finalizedBy project.jacocoTestReport
        }

        project.check {
            // Makes check, and so build, fail when coverage is below the minimum.
            dependsOn 'jacocoTestCoverageVerification'
        }
    }

}
