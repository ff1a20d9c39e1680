/*
 * Applies the Java-family plugins by id to fresh ProjectBuilder projects and checks what each sets
 * up after evaluation: Java 11 compatibility, the repository, UTF-8 encoding, the Lombok and JUnit
 * 5 dependencies, compiler arguments, and the Kotlin compiler and all-open settings. Most tests go
 * through TestProjects.evaluated, and they compare dependencies as TestProjects.declared formats
 * them, group, name and version joined with colons.
 */
package io.evdetro.gradle

import static io.evdetro.gradle.TestProjects.declared
import static io.evdetro.gradle.TestProjects.evaluated

import org.gradle.api.JavaVersion
import org.gradle.api.Project
import org.gradle.api.tasks.compile.JavaCompile
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions
import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Test

class JavaPluginsTest {

    @Test
    void javaSetsJava11MavenCentralAndReplacesTheBuildsEncodingWithUtf8() {
        Project project = ProjectBuilder.builder().build()
        project.plugins.apply('io.evdetro.java')
        // The encoding is set after the plugin is applied but before evaluate, so a UTF-8 result
        // below shows that the plugin's setting replaces one the build chose itself.
        project.compileTestJava.options.encoding = 'ISO-8859-1'
        project.evaluate()

        assert project.sourceCompatibility == JavaVersion.VERSION_11
        assert project.targetCompatibility == JavaVersion.VERSION_11
        assert project.repositories*.url*.toString() == ['https://repo.maven.apache.org/maven2/']
        // The java plugin makes two JavaCompile tasks, compileJava and compileTestJava, and both
        // must end up UTF-8.
        assert project.tasks.withType(JavaCompile)*.options*.encoding == ['UTF-8', 'UTF-8']
    }

    @Test
    void moduleAppliesLombokAndJunit5ByIdAddsDevelopmentOnlyToTestsAndCompilesWithParameters() {
        Project project = evaluated('io.evdetro.module')

        assert project.plugins.hasPlugin('io.evdetro.lombok')
        assert project.plugins.hasPlugin('io.evdetro.junit5')
        assert project.configurations.developmentOnly in project.test.classpath.sources
        assert project.tasks.withType(JavaCompile).every { it.options.compilerArgs == ['-parameters'] }
    }

    @Test
    void lombokIsCompileOnlyAndAnAnnotationProcessor() {
        Project project = evaluated('io.evdetro.lombok')

        assert declared(project, 'compileOnly') == ['org.projectlombok:lombok:1.18.12']
        assert declared(project, 'annotationProcessor') == ['org.projectlombok:lombok:1.18.12']
    }

    @Test
    void junit5AddsJupiterAndRunsTestsOnTheJunitPlatform() {
        // The java plugin is applied first because the testCompile and testRuntime configurations
        // checked below come from it.
        Project project = evaluated('java', 'io.evdetro.junit5')

        assert declared(project, 'testCompile') == ['org.junit.jupiter:junit-jupiter-api:5.6.2']
        assert declared(project, 'testRuntime') == ['org.junit.jupiter:junit-jupiter-engine:5.6.2']
        assert project.test.options instanceof JUnitPlatformOptions
    }

    @Test
    void kotlinTargetsJvm11WithStrictJsr305AndOpensAllOpenClasses() {
        Project project = evaluated('io.evdetro.kotlin')

        assert declared(project, 'implementation') == ['org.jetbrains.kotlin:kotlin-reflect:1.3.72', 'org.jetbrains.kotlin:kotlin-stdlib-jdk8:1.3.72']
        [project.compileKotlin, project.compileTestKotlin].each {
            assert it.kotlinOptions.jvmTarget == '11'
            assert it.kotlinOptions.freeCompilerArgs == ['-Xjsr305=strict']
        }
        // The all-open extension keeps its annotations behind a Kotlin internal getter, so the
        // test calls that getter by its module-mangled name.
        assert project.allOpen.'getMyAnnotations$kotlin_allopen'() == ['io.evdetro.platform.core.annotations.AllOpen']
    }
}
