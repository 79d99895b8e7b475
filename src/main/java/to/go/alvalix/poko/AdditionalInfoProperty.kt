/*
 * Acts as a property delegate on Draft that reads and writes one field of its additionalInfo,
 * chosen by the KClass given at construction. Only FollowupReminder and TemplateInfo are
 * supported; any other class throws on both get and set.
 */
package to.go.alvalix.poko

import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import to.go.bratanix.email_template.TemplateInfo
import to.go.ixvatra.poko.MessageAdditionalInfo
import to.go.quamerel.poko.FollowupReminder

class AdditionalInfoProperty<T : Any>(private val kClass: KClass<T>) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Draft, property: KProperty<*>): T? {
        return when(kClass) {
            FollowupReminder::class -> thisRef.additionalInfo?.followupReminder
            TemplateInfo::class -> thisRef.additionalInfo?.templateInfo
            else -> throw Exception("Unknown message additional property type")
        } as T?
    }

    operator fun setValue(thisRef: Draft, property: KProperty<*>, value: T?) {
        // With no additionalInfo yet, this starts from default MessageAdditionalInfo(), so even
        // setting null leaves the draft with a non-null additionalInfo.
        val additionalInfo = thisRef.additionalInfo ?: MessageAdditionalInfo()
        when(kClass) {
            FollowupReminder::class -> thisRef.additionalInfo = additionalInfo.copy(followupReminder = value as FollowupReminder?)
            TemplateInfo::class -> thisRef.additionalInfo = additionalInfo.copy(templateInfo = value as TemplateInfo?)
            else -> throw Exception("Unknown message additional property type")
        }
    }
}
