/*
 * Writes one file into a new zip archive that holds a single entry named after the input's last
 * path component. IOExceptions are logged rather than thrown, so the call does not report whether
 * the archive was written. The finally block closes each stream separately, so one failing close
 * does not skip the others.
 */
package to.talk.commons.file

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import to.talk.logging.LoggerFactory

private val logger = LoggerFactory.getTrimmer("zip")

fun compressFile(inputFile: String, outputFile: String) {

    var fis: FileInputStream? = null
    var out: ZipOutputStream? = null
    var fos: FileOutputStream? = null

    try {
        fos = FileOutputStream(outputFile)
        out = ZipOutputStream(fos)

        // Trailing empty parts are dropped, so /files/log.1.txt names its entry log.1.txt, and a
        // path ending in a slash still uses its last real component.
        val parts = inputFile.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
        out.putNextEntry(ZipEntry(parts[parts.size -1]))
        fis = FileInputStream(inputFile)
        val buffer = ByteArray(1024)
        // read returns -1 at end of stream, which ends the copy loop.
        var read = fis.read(buffer)

        while (read > 0) {
            out.write(buffer, 0, read)
            read = fis.read(buffer)
        }
    } catch (e: IOException) {
        logger.warn("exception:{}", e)
    } finally {
       fis?.let {
           try {
               it.close()
           } catch (e: IOException) {
               e.printStackTrace()
           }
       }
        out?.let {
            try {
                // closeEntry finishes the entry before close writes the archive's central
                // directory.
                it.closeEntry()
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        fos?.let {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
