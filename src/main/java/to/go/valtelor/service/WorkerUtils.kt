package to.go.valtelor.service

import androidx.work.ListenableWorker
import to.go.talrolor.utils.network.isPermanentError

/**
 * The function makes sure that if we encounter any non-recoverable error it will not be retried.
 */
fun Throwable.toResult(): ListenableWorker.Result {
  // Failure ends the work for good. Retry reschedules it using the request's backoff criteria.
  return if (isPermanentError()) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
}
