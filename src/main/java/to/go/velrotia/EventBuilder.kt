/*
 * Collects an event's attributes and turns them into an Event or a PreAuthEvent. Construction
 * fills the plain attributes with defaults for the event name, time, locale, app, OS and device,
 * then lays the caller's attributes over them. Hashed attributes come only from the caller.
 * AutoFactory generates a factory that fills in the @Provided values, so callers pass only the
 * name, product and attribute maps.
 */
package to.go.velrotia

import android.os.Build
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.google.firebase.iid.FirebaseInstanceId
import java.util.Locale
import to.go.synetra.annotations.AppVersion
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.annotations.OSVersion
import to.talk.commons.getRandomId

@AutoFactory
class EventBuilder(
    name: String,
    private val product: Product,
    attrs: Map<String, Any> = mapOf(),
    hAttrs: Map<String, Any> = mapOf(),
    @Provided @AppVersion appVersion: String,
    @Provided @OSVersion osVersion: String,
    @Provided @MailFirebaseInstance private val firebaseInstance: FirebaseInstanceId
) {

  private val attributes: MutableMap<String, Any> = mutableMapOf()
  private val hashedAttributes: MutableMap<String, Any> = mutableMapOf()

  init {
    attributes.putAll(
        createDefaultAttributes(
            name = name,
            appVersion = appVersion,
            osVersion = osVersion,
            deviceId = firebaseInstance.id
        )
    )
    // Runs after the defaults, so a caller key such as eventName replaces the default value.
    attributes.putAll(attrs)
    hashedAttributes.putAll(hAttrs)
  }

  private fun createDefaultAttributes(
      name: String,
      appVersion: String,
      osVersion: String,
      deviceId: String
  ) = mutableMapOf<String, Any>().apply {
    put("eventName", name)
    // The timestamp and event_id are set once, when the builder is constructed, so every build
    // from one builder repeats them.
    put("eventTs", System.currentTimeMillis())
    put("locale", Locale.getDefault())
    put("timezone", TimeZoneUtils.timeZoneOffset)
    put("app_version", appVersion)
    put("os", "Android")
    put("os_version", osVersion)
    put("device_id", deviceId)
    put("event_id", getRandomId())
    put(
        "deviceModel",
        "${Build.MANUFACTURER} ${Build.MODEL}(${Build.BRAND}_${Build.DEVICE}_${Build.PRODUCT})"
    )
  }

  /**
   * Passes the builder's own maps into the Event rather than copies.
   */
  internal fun build(): Event = Event(product, attributes, hashedAttributes)

  internal fun buildPreAuthEvent(entityId: String, type: String): PreAuthEvent = PreAuthEvent(
      entityId = entityId,
      type = type,
      product = product,
      attrs = attributes,
      hAttrs = hashedAttributes
  )
}
