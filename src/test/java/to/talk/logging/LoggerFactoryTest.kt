/*
 * Adds a file appender in a temporary folder and logs one line through a named logger. It then
 * checks that the log file contains the line formatted by the configured pattern.
 */
package to.talk.logging

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerFactoryTest {
    @Test
    fun lineLoggedAfterAddFileAppenderLandsInTheLogFileInTheConfiguredLayout() {
        val dir = Files.createTempDirectory("logs").toFile()
        LoggerFactory.addFileAppender(dir.path, LoggingConfig("test.log", "%.-1level/%marker: %msg%n", "1 mb"))

        LoggerFactory.getTrimmer("sync").info("fetched {} threads", 3)
        // Waits for an empty task on the logger's executor, so the write queued before it has run
        // before the file is read.
        Logger.getExecutor().submit {}.get()

        // The file name is the configured "test.log" followed by ".0.txt".
        val lines = File(dir, "test.log.0.txt").readLines()
        // "%.-1level" keeps only the first letter of the level, so INFO becomes "I", and the {}
        // placeholder is replaced by 3.
        assertTrue(lines.toString(), "I/sync: fetched 3 threads" in lines)
    }
}
