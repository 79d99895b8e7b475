/*
 * Builds fixed-size thread pools with named threads and exposes two three-thread pools as Rx
 * schedulers for database reads and writes. Idle threads, core ones included, exit after 60
 * seconds, so an unused pool keeps no threads alive.
 */
package to.talk.commons.theading

import com.google.common.util.concurrent.ThreadFactoryBuilder
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private val dbReaderExecutor = newCachedThreadPoolExecutor(3, "db-reader")
private val dbWriterExecutor = newCachedThreadPoolExecutor(3, "db-writer")

val dbReader: Scheduler = Schedulers.from(dbReaderExecutor)

val dbWriter: Scheduler = Schedulers.from(dbWriterExecutor)

fun newSingleCachedExecutor(name: String): ThreadPoolExecutor {
    return newCachedThreadPoolExecutor(1, name)
}

private fun newCachedThreadPoolExecutor(size: Int, name: String): ThreadPoolExecutor {
    val threadFactory = getThreadFactory(name)
    return newCachedThreadPoolExecutor(size, threadFactory)
}

private fun newCachedScheduledThreadPoolExecutor(size: Int, name: String): ScheduledThreadPoolExecutor {
    val threadFactory = getThreadFactory(name)
    return newCachedScheduledThreadPoolExecutor(size, threadFactory)
}

private fun newCachedThreadPoolExecutor(size: Int,
                                        factory: ThreadFactory = Executors.defaultThreadFactory()): ThreadPoolExecutor {
    // With an unbounded queue the pool never grows past its core size, so a fourth concurrent task
    // on a three-thread pool waits in the queue instead of getting a thread.
    val executor = ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS,
            LinkedBlockingQueue(), factory)
    executor.allowCoreThreadTimeOut(true)
    return executor
}

private fun newCachedScheduledThreadPoolExecutor(size: Int,
                                                 factory: ThreadFactory = Executors.defaultThreadFactory()): ScheduledThreadPoolExecutor {
    val executor = ScheduledThreadPoolExecutor(size, factory)
    // allowCoreThreadTimeOut(true) throws if the keep-alive time is zero, so the keep-alive is set
    // first.
    executor.setKeepAliveTime(60L, TimeUnit.SECONDS)
    executor.allowCoreThreadTimeOut(true)
    return executor
}

private fun getThreadFactory(name: String): ThreadFactory {
    // %d is filled by a counter per factory starting at zero, giving names such as db-reader-0,
    // db-reader-1.
    return ThreadFactoryBuilder()
            .setNameFormat("$name-%d")
            .build()
}
