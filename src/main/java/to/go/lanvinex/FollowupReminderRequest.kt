/*
 * Builds the body for the reminder upsert call. A null reminder gives set=false and no time data,
 * while a non-null one gives set=true plus its request data.
 */
package to.go.lanvinex

import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupSource
import to.go.quamerel.poko.getMedusaParams
import to.go.quamerel.poko.getRequestData

fun getUpdateFollowupReminderRequestBody(
    mid: String,
    mhid: String,
    followupReminder: FollowupReminder? = null
) = UpdateFollowupReminderRequest(
    mid = mid,
    mhid = mhid,
    set = followupReminder != null,
    followupRequestData = followupReminder?.getRequestData(),
    medusaParams = getMedusaParams(followupReminder)
)

/**
 * The map always holds os=Android, and a non-null reminder adds its two entries tagged with source
 * SENT.
 */
fun getMedusaParams(followupReminder: FollowupReminder?): Map<String, String> =
    mutableMapOf("os" to "Android").also { mapParams ->
        followupReminder?.let { reminder ->
            mapParams.putAll(reminder.getMedusaParams(FollowupSource.SENT))
        }
    }
