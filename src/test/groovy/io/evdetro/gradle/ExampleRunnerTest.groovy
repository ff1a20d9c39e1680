/*
 * Runs example/Runner.groovy in a child JVM and checks what it prints. One run uses the example
 * folder with a platform version property and expects exit code 0 and the dependency, compiler,
 * coverage and publication lines. The other uses a temporary build script applying an unknown
 * plugin id and expects exit code 1 with Gradle's message on standard error.
 */
package io.evdetro.gradle

import java.lang.management.ManagementFactory

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ExampleRunnerTest {

    @TempDir
    File folder

    private static Process run(String... arguments) {
        // Uses the running JVM's java binary, its classpath and any --add-opens flags, so the
        // child sees the same plugins and module access as the test.
        List<String> command = [new File(System.getProperty('java.home'), 'bin/java').path] +
            ManagementFactory.runtimeMXBean.inputArguments.findAll { it.startsWith('--add-opens') } +
            ['-classpath', System.getProperty('java.class.path'), 'groovy.ui.GroovyMain', 'example/Runner.groovy'] + arguments.toList()
        Process process = new ProcessBuilder(command).start()
        process.waitFor()
        return process
    }

    @Test
    void printsWhatTheExampleBuildsPluginsSetUp() {
        Process process = run('example', 'evdetro.platform_version=1.2.0')

        assert process.exitValue() == 0
        String output = process.inputStream.text
        assert output.contains('  io.evdetro.platform:evdetro-platform-core:1.2.0\n')
        assert output.contains('compileJava: encoding UTF-8, compiler arguments [-parameters]\n')
        assert output.contains('coverage minimum: LINE COVEREDRATIO 0.8\n')
        assert output.contains('publication maven: io.evdetro.example:example:1.0.0-SNAPSHOT\n')
    }

    @Test
    void anUnknownPluginIdEndsTheRunWithGradlesMessage() {
        new File(folder, 'build.gradle').text = "apply plugin: 'io.evdetro.unknown'"
        Process process = run(folder.path)

        assert process.exitValue() == 1
        assert process.errorStream.text.contains("Plugin with id 'io.evdetro.unknown' not found.")
    }
}
