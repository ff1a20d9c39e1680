/*
 * Does the host's part for a folder holding a build.gradle (default "example"): builds a Gradle
 * project there with Gradle's own ProjectBuilder, sets each name=value argument as a project
 * property, as -Pname=value would, applies the build script, evaluates the project and prints what
 * the plugins set up. A build script error ends the run with Gradle's message and exit code 1.
 */
import java.nio.file.Files
import org.gradle.api.publish.maven.MavenPublication
import org.gradle.api.tasks.compile.JavaCompile
import org.gradle.testfixtures.ProjectBuilder

File folder = new File(args.find { !it.contains('=') } ?: 'example').absoluteFile
def project = ProjectBuilder.builder().withProjectDir(folder).withName(folder.name)
    .withGradleUserHomeDir(Files.createTempDirectory('gradle-user-home').toFile()).build()
args.findAll { it.contains('=') }.each {
    def (name, value) = it.split('=', 2)
    project.hasProperty(name) ? project.setProperty(name, value) : project.extensions.extraProperties.set(name, value)
}
try {
    project.apply(from: new File(folder, 'build.gradle'))
    project.evaluate()
} catch (Exception failure) {
    for (Throwable cause = failure; cause; cause = cause.cause) {
        System.err.println(cause.message)
    }
    System.exit(1)
}

String coordinates(dependency) {
    [dependency.group, dependency.name, dependency.version].findAll().join(':')
}

project.configurations.findAll { it.dependencies || it.dependencyConstraints }.each { configuration ->
    println "configuration ${configuration.name}:"
    (configuration.dependencies + configuration.dependencyConstraints).each { println "  ${coordinates(it)}" }
}
project.repositories.each { println "repository ${it.name}: ${it.properties.url ?: ''}" }
if (project.hasProperty('sourceCompatibility')) {
    println "sourceCompatibility ${project.sourceCompatibility}, targetCompatibility ${project.targetCompatibility}"
}
project.tasks.withType(JavaCompile).each {
    println "${it.name}: encoding ${it.options.encoding}, compiler arguments ${it.options.compilerArgs}"
}
project.tasks.findByName('jacocoTestCoverageVerification')?.violationRules?.rules?.each { rule ->
    rule.limits.each { println "coverage minimum: ${it.counter} ${it.value} ${it.minimum}" }
}
project.extensions.findByName('publishing')?.publications?.withType(MavenPublication)?.each {
    println "publication ${it.name}: ${it.groupId}:${it.artifactId}:${it.version}"
}
// Gradle leaves threads of its own running, so the run ends here.
System.exit(0)
