/*
 * Registers this device for push on two Firebase instances, mail and calendar, as soon as the
 * session-scoped service is built and again on each public registerAccount call. For each instance
 * it asks Firebase for the instance ID asynchronously. It then builds a payload from the returned
 * id and token and passes it to PushAPI. Outcomes are only logged; nothing is returned or retried.
 */
package to.go.melvirex.cassie

import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import to.go.synetra.annotations.CalendarFirebaseInstance
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.scope.SessionScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class PushService
@Inject
constructor(
    private val pushAPI: PushAPI,
    @MailFirebaseInstance
    private val mailFirebaseInstanceId: FirebaseInstanceId,
    @CalendarFirebaseInstance
    private val calendarFirebaseInstanceId: FirebaseInstanceId) {

  init {
    registerAccount()
  }

  fun registerAccount() {
    executeOnInstanceId(mailFirebaseInstanceId, ::registerAccount, "mail")
    executeOnInstanceId(calendarFirebaseInstanceId, ::registerAccount, "calendar")
  }

  // Subscribes to the call's observable. A non-2xx response logs its status code and error body,
  // and a transport error logs the throwable.
  private fun registerAccount(pushRequestPayload: PushRequestPayload) {
    pushAPI.registerAccount(pushRequestPayload)
        .subscribe({ response ->
          if (response.isSuccessful) {
            logger.debug("Token registered, id: " + pushRequestPayload.installationId)
          } else {
            logger.warn("Failed to register ".plus(response.code()).plus(" ").plus(response.errorBody()).plus(" "))
          }
        }, { e ->
          logger.warn("Failed to register ", e)
        })
  }

  private fun executeOnInstanceId(firebaseInstanceId: FirebaseInstanceId,
                                  action: (registerPayload: PushRequestPayload) -> Unit,
                                  product: String) {
    firebaseInstanceId.instanceId
        .addOnCompleteListener { task ->
          try {
            // A failed task is logged but processing continues. Reading result on a failed task
            // throws, and the catch below logs that.
            if (!task.isSuccessful) {
              logger.warn("Failed to fetch fcm id/token")
            }
            task.result
                ?.let {
                  // The product tag, "mail" or "calendar", is the only field that tells the two
                  // registrations apart.
                  action(PushRequestPayload("android", it.id, it.token, product))
                }
          } catch (e: Exception) {
            logger.warn("Exception in fetching task : ", e)
          }
        }
  }

  companion object {
    internal val logger: Logger = LoggerFactory.getTrimmer(PushService::class.java, "push")
  }
}
