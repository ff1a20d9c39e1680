/*
 * Checks the constraints the dependencies plugin puts on the api configuration of a java-library
 * project, which pin four platform modules to a single version.
 */
package io.evdetro.gradle.platform

import static io.evdetro.gradle.TestProjects.evaluated

import org.junit.jupiter.api.Test

class DependenciesPluginTest {

    private static List<String> constraints(Map<String, Object> properties) {
        evaluated(properties, 'java-library', 'io.evdetro.dependencies')
            .configurations.api.dependencyConstraints.collect { "$it.name:$it.version".toString() }
    }

    @Test
    void pinsTheFourPlatformModulesToTheDefaultVersion() {
        assert constraints([:]) == ['evdetro-platform-core', 'evdetro-platform-springboot',
                                    'evdetro-platform-springboot-pubsub', 'evdetro-platform-springboot-tests'].collect { "$it:1.1.2" }
    }

    @Test
    void thePlatformVersionPropertyWinsOnlyWhenItIsNumericallyHigher() {
        // Versions are compared numerically part by part, so 1.1.10 beats the default 1.1.2 even
        // though it sorts lower as text, while 1.0.9 loses to it.
        assert constraints(['evdetro.platform_version': '1.1.10']).every { it.endsWith(':1.1.10') }
        assert constraints(['evdetro.platform_version': '1.0.9']).every { it.endsWith(':1.1.2') }
    }
}
