/*
 * Prepares app log files for sharing and builds a text dump of all thread stacks. getLogFilesUris
 * first removes old archives from the app files directory, then zips each matching log through
 * compressFile and returns FileProvider Uris for the new archives. getStackDump does not depend on
 * the log functions and only reads live threads.
 */
package to.talk.commons.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.ArrayList
import to.talk.logging.LoggerFactory

private val logger = LoggerFactory.getTrimmer("log-file")

private var FLOCKMAIL = "flockmail_"

/**
 * @return: list of uris
 */
fun getLogFilesUris(context: Context, authority: String, logFilePrefix: String): ArrayList<Uri> {
    logger.debug("request for log files uris")
    val logFilesUris: ArrayList<Uri> = ArrayList()
    val dir: File = context.filesDir

    // Any file whose name contains zip is deleted, so archives from an earlier call do not pile
    // up.
    val files: Array<File> = dir.listFiles()
    files.forEach { file ->
        if (file.name.contains("zip")) {
            file.delete()
        }
    }
    // The listing is taken before compression starts, so the archives written below are never
    // matched by it.
    val fileNames: Array<String> = dir.list()

    for (file in fileNames) {
        if (file.contains(logFilePrefix)) {
            // For example, log.1.txt gives flockmail_1.zip: the text after the first dot, minus
            // .txt. A name with no dot keeps its whole text.
            val zipFile = dir.toString() + File.separator + FLOCKMAIL +
                    file.substringAfter('.').removeSuffix(".txt") + ".zip"

            compressFile(dir.toString() + File.separator + file, zipFile)
            logFilesUris.add(FileProvider.getUriForFile(context, authority, File(zipFile)))
        }
    }
    logger.debug("returning log files uris {}", logFilesUris)
    return logFilesUris
}

fun getStackDump(): String {
    val stackTrace = StringBuilder()
    stackTrace.append("------------------------StackDump-------------------")
    val dump = Thread.getAllStackTraces()
    val it = dump.entries.iterator()
    while (it.hasNext()) {
        val me = it.next()
        val st = me.value
        stackTrace.append('\n')
        stackTrace.append('\n')
        // Each thread gets a header with its toString, state and id, followed by one
        // space-indented line per stack frame.
        stackTrace.append(me.key.toString()).append("state:").append(me.key.getState()).
                append(" tid:").append(me.key.getId())
        st.forEach { line ->
            stackTrace.append('\n')
            stackTrace.append(' ')
            stackTrace.append(line.toString())
        }
    }
    stackTrace.append('\n').append("---------------------------------------")
    return stackTrace.toString()
}
