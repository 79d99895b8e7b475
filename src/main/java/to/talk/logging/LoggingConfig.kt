package to.talk.logging

/**
 * The rolling log file: its name prefix, the logback pattern of a line and the size at which it
 * rolls (a logback file size such as "10 mb").
 */
class LoggingConfig(fileName: String, fileLayout: String, onDiskMaxSize: String) {
    val logFilePrefix = fileName
    val logPattern = fileLayout
    val logFileSize = onDiskMaxSize
}
