/*
 * Schedules one-time and periodic WorkManager jobs for one mail account. Every request carries the
 * mail id in its input and as its tag, and needs a connected network. Backoff, frequency and name
 * come from keys in the caller's Data. Periodic jobs are unique per name plus mail id.
 */
package to.go.valtelor.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@SessionScope
class WorkQueue @Inject constructor(
    @ApplicationContext private val context: Context,
    @MailIdNumber private val mailId: Long
) {

  companion object {
    /**
     * Three hours, used when the input has no frequency key.
     */
    private val DEFAULT_FREQUENCY = TimeUnit.HOURS.toMillis(3)

    /**
     * Keys read from the caller's Data; they also reach the worker's input unchanged.
     */
    const val SHOULD_USE_EXPONENTIAL_BACKOFF = "use_exponential_backoff"
    const val BACKOFF_DELAY_MS: String = "backoff_delay"
    const val FREQUENCY_IN_MS = "frequency_in_ms"
    const val NAME = "name"
    const val DEFAULT_NAME = ""
  }

  private val workManager get() = WorkManager.getInstance(context)

  private fun createInputData(data: Data): Data {
    // The mail id is put last, so it overrides any MAIL_ID in the caller's data.
    return Data.Builder().putAll(data).putLong(MAIL_ID, mailId).build()
  }

  private val defaultConstraints: Constraints get() {
    return Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
  }

  /**
   * For example, "sync" with mail id 42 becomes "sync42", keeping accounts apart.
   */
  private fun generateUniqueWorkName(name: String): String = name + mailId.toString()

  private fun getBackOffPolicy(data: Data): BackoffPolicy {
    return if (data.getBoolean(SHOULD_USE_EXPONENTIAL_BACKOFF, false))
      BackoffPolicy.EXPONENTIAL else BackoffPolicy.LINEAR
  }

  private fun getBackOffDelay(data: Data): Long {
    // Ten seconds when the key is absent.
    return data.getLong(BACKOFF_DELAY_MS, 10000)
  }

  fun <T : ListenableWorker> enqueue(data: Data, workerClass: KClass<T>) {
    val inputData = createInputData(data)
    val constraints = defaultConstraints

    // An explicit zero also becomes ten seconds: 0 gives 10000 ms, while 5000 stays 5000.
    val delay = if (getBackOffDelay(data) != 0L) getBackOffDelay(data) else 10000L

    val request = OneTimeWorkRequest.Builder(workerClass.java)
        .addTag(mailId.toString())
        .setInputData(inputData)
        .setConstraints(constraints)
        .setBackoffCriteria(getBackOffPolicy(data), delay, TimeUnit.MILLISECONDS)
        .build()
    // Plain enqueue, so repeated calls schedule duplicate requests.
    workManager.enqueue(request)
  }

  fun <T : ListenableWorker> enqueuePeriodic(data: Data, workerClass: KClass<T>) {

    val inputData = createInputData(data)
    val constraints = defaultConstraints

    // Allow to configure during creation.
    val frequencyInMs = data.getLong(FREQUENCY_IN_MS, DEFAULT_FREQUENCY)

    val name = data.getString(NAME) ?: DEFAULT_NAME
    // Unlike enqueue, a zero delay is passed through unchanged.
    val backOffDelay = getBackOffDelay(data)

    val request = PeriodicWorkRequest.Builder(workerClass.java, frequencyInMs, TimeUnit.MILLISECONDS)
        .addTag(mailId.toString())
        .setInputData(inputData)
        .setConstraints(constraints)
        .setBackoffCriteria(getBackOffPolicy(data), backOffDelay, TimeUnit.MILLISECONDS)
        .build()
    // KEEP leaves an already scheduled job with this name in place and drops the new request,
    // including its new frequency or data.
    workManager.enqueueUniquePeriodicWork(
        generateUniqueWorkName(name),
        ExistingPeriodicWorkPolicy.KEEP,
        request
    )
  }

  /**
   * Takes the same base name given as NAME; the mail id is appended here too.
   */
  fun cancelWorkByName(name: String) {
    workManager.cancelUniqueWork(generateUniqueWorkName(name))
  }

  /**
   * Given the mail id as a string, this cancels every request this class queued for that account.
   */
  fun cancelWorkByTag(tag: String) {
    workManager.cancelAllWorkByTag(tag)
  }

  // Reified inline methods.
  inline fun <reified T: ListenableWorker> enqueue(data: Data) {
    enqueue(data, T::class)
  }

  inline fun <reified T: ListenableWorker> enqueuePeriodic(data: Data) {
    enqueuePeriodic(data, T::class)
  }

}
