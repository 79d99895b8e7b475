/*
 * Tracks tasks submitted through it so shutdown can wait for the ones already accepted. submit
 * raises the counter before handing the task over and lowers it in finally. shutdownAndAwait turns
 * the current count into a latch under the same lock, so each later completion counts that latch
 * down.
 */
package to.talk.logging

import com.google.common.util.concurrent.Futures
import net.jcip.annotations.GuardedBy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class AwaitableExecutor(private val executorService: ExecutorService) {
    @GuardedBy("lock")
    private var countDownLatch: CountDownLatch? = null

    @GuardedBy("lock")
    private var counter: Int = 0

    @GuardedBy("lock")
    private var isShutDown: Boolean = false

    private val lock = Any()

    fun shutdownAndAwait(timeout: Long, unit: TimeUnit): Boolean {
        synchronized(lock) {
            if (isShutDown) throw Exception("executor has already been shutdown")
            isShutDown = true
            // The latch starts at the in-flight count, so three running tasks give a count of 3.
            // With nothing pending, await returns true immediately.
            countDownLatch = CountDownLatch(counter)
        }
        executorService.shutdown()
        return countDownLatch?.await(timeout, unit) ?: false
    }

    fun submit(task: Runnable): Future<*> {
        synchronized(lock) {
            if (isShutDown) {
                // Once shut down, tasks never run and the caller gets an already-cancelled future.
                return Futures.immediateCancelledFuture<Any>()
            } else {
                ++counter
            }
        }
        return executorService.submit {
            try {
                task.run()
            } finally {
                synchronized(lock) {
                    --counter
                    countDownLatch?.countDown()
                }
            }
        }
    }
}
