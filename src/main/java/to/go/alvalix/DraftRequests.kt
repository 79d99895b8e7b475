/*
 * Maps a Draft onto the upsert and send request bodies. All three builders copy the same fields,
 * turn negative ids into null and missing subject or recipients into empty values, treat a null
 * tracked flag as false, and fill a missing flowId with a new random id. The send and schedule
 * variants also add the source hook, followup data and a string parameter map from
 * getMedusaParams. Only scheduling sets a scheduled time.
 */
package to.go.alvalix

import java.util.Date

import to.go.bratanix.email_template.getMedusaParams
import to.go.bratanix.email_template.TemplateInfo
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.alvalix.poko.followupReminder
import to.go.alvalix.poko.templateInfo
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupSource
import to.go.quamerel.poko.getMedusaParams
import to.go.quamerel.poko.getRequestData
import to.go.torvonex.utils.getRandomReqId
import to.talk.commons.enums.SelectedOption
import to.talk.commons.extensions.formatToString

/**
 * Callers pass requestId as crid and transactionId as ctid, and only upsert sends messageHeaderId,
 * after nullIfNegative.
 */
fun Draft.toUpsertRequest(crid: String, ctid: Long) =
    UpsertDraftRequest(
        crid,
        replyMessageHeaderId,
        parentMessageHeaderId,
        messageHeaderId.nullIfNegative(),
        id.nullIfNegative(),
        threadId.nullIfNegative(),
        referenceIds,
        subject.orEmpty(),
        to.orEmpty(),
        cc.orEmpty(),
        bcc.orEmpty(),
        body,
        files,
        tracked ?: false,
        ctid,
        flowId ?: getRandomReqId()
    )

/**
 * Builds an immediate send: scheduledTime is null, and no schedule option reaches the parameter
 * map, so it has no schedule_time_chosen entry.
 */
fun Draft.toSendRequest(crid: String, ctid: Long) =
    SendMessageRequest(
        crid,
        replyMessageHeaderId,
        parentMessageHeaderId,
        id.nullIfNegative(),
        threadId.nullIfNegative(),
        referenceIds,
        subject.orEmpty(),
        to.orEmpty(),
        cc.orEmpty(),
        bcc.orEmpty(),
        body,
        files,
        tracked ?: false,
        sourceHook,
        ctid,
        flowId ?: getRandomReqId(),
        scheduledTime = null,
        followupRequestData = followupReminder?.getRequestData(),
        medusaParams = getMedusaParams(
            followupReminder,
            templateInfo = templateInfo
        )
    )

fun Draft.toScheduleRequest(
    crid: String,
    ctid: Long,
    scheduleMessageData: ScheduleMessageData
) =
    SendMessageRequest(
        crid,
        replyMessageHeaderId,
        parentMessageHeaderId,
        id.nullIfNegative(),
        threadId.nullIfNegative(),
        referenceIds,
        subject.orEmpty(),
        to.orEmpty(),
        cc.orEmpty(),
        bcc.orEmpty(),
        body,
        files,
        tracked ?: false,
        sourceHook,
        ctid,
        flowId ?: getRandomReqId(),
        scheduledTime = ScheduledTime(
            Date(
                scheduleMessageData.timeInMillis
            ).formatToString(),
            scheduleMessageData.timeZone
        ),
        followupRequestData = followupReminder?.getRequestData(),
        medusaParams = getMedusaParams(
            followupReminder,
            scheduleMessageData.selectedOption,
            templateInfo
        )
    )

/**
 * Builds the extra string parameters, always starting with os=Android and then merging entries
 * from the followup reminder (with COMPOSER as source), the chosen schedule option and the
 * template info, each only when non-null. Later puts overwrite earlier keys, so template entries
 * win on a clash.
 */
private fun getMedusaParams(
    followupReminder: FollowupReminder?,
    selectedOption: SelectedOption? = null,
    templateInfo: TemplateInfo?
): MutableMap<String, String> {
    val medusaParams =
        mutableMapOf("os" to "Android")
    followupReminder?.let {
        medusaParams.putAll(
            it.getMedusaParams(
                FollowupSource.COMPOSER
            )
        )
    }
    selectedOption?.let {
        medusaParams["schedule_time_chosen"] = it.value
    }

    templateInfo?.let {
        medusaParams.putAll(it.getMedusaParams())
    }

    return medusaParams
}

/**
 * String ids count as negative when they start with '-', so "-12" becomes null while "12" is kept.
 */
private fun String?.nullIfNegative() = this?.takeIf { it.startsWith('-').not() }
/**
 * Long ids below zero, such as -1, become null, while zero is kept.
 */
private fun Long?.nullIfNegative() = this?.takeIf { it >= 0 }
