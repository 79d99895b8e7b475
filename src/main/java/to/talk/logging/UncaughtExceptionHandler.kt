/*
 * Process-wide handler that logs an uncaught throwable, flushes buffered logs, and then either
 * exits or forwards to the default handler found by init. It only takes effect after init. Init
 * keeps the previous default unless that default is this object, so a repeated call cannot make it
 * forward to itself.
 */
package to.talk.logging

import kotlin.system.exitProcess

object UncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private val logger = LoggerFactory.getTrimmer(UncaughtExceptionHandler::class.java, "exception")

    fun init() {
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        if (defaultHandler != this) {
            defaultUncaughtExceptionHandler = defaultHandler
        }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun terminateApp(throwable: Throwable) {
        logger.warn("Received exception from thread:{}", Thread.currentThread(), throwable)
        // Rethrowing on a new thread sends the throwable to the default uncaught handler, which
        // after init is this object.
        Thread {
            throw RuntimeException(throwable)
        }.start()
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            logger.warn("App crashed. currentThread:{}", Thread.currentThread(), throwable)
        } catch (e: Throwable) {
            System.err.println(throwable.message)
            System.err.println(e.message)
        }
        logger.warn("Scheduling exit of app.")
        scheduleForTermination(getRunnableForTermination(thread, throwable))
    }

    private fun scheduleForTermination(runnableForTermination: Runnable) {
        // flush buffered logs before terminating
        LoggerFactory.finishLogging()

        runnableForTermination.run()
    }

    private fun getRunnableForTermination(thread: Thread, throwable: Throwable) = Runnable {
        if (defaultUncaughtExceptionHandler == null) {
            logger.warn("Exiting the app")
            Thread.setDefaultUncaughtExceptionHandler(null)
            exitProcess(1)
        } else {
            logger.warn("Passing exception to default uncaught exception handler:{}", defaultUncaughtExceptionHandler)
            defaultUncaughtExceptionHandler!!.uncaughtException(thread, throwable)
        }
    }

}
