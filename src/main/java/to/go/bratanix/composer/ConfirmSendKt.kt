/*
 * Turns a ConfirmSend into the string resources and request code that a missing-content
 * confirmation dialog needs. Title and message choose their text from which parts are empty, and
 * message also varies with messageScheduled. The else branches throw, but ConfirmSend's init check
 * means a constructed instance never reaches them.
 */
@file:JvmName("ConfirmSendKt")

package to.go.bratanix.composer

import androidx.annotation.StringRes
import to.go.bratanix.R

@get:StringRes
val ConfirmSend.title: Int
    get() = when {
        emptySubject && emptyBody -> R.string.subject_and_body_missing_title
        emptySubject -> R.string.subject_missing_title
        emptyBody -> R.string.body_missing_title
        else -> throw IllegalStateException("Both subject and body cannot be filled")
    }

@get:StringRes
val ConfirmSend.message: Int
    get() = when {
        emptySubject && emptyBody -> if (messageScheduled) R.string.subject_and_body_missing_message_schedule else R.string.subject_and_body_missing_message
        emptySubject -> if (messageScheduled) R.string.subject_missing_message_schedule else R.string.subject_missing_message
        emptyBody -> if (messageScheduled) R.string.body_missing_message_schedule else R.string.body_missing_message
        else -> throw IllegalStateException("Both subject and body cannot be filled")
    }

/**
 * When both parts are empty, emptyBody is tested first, so the button reads add body; requestCode
 * uses the same order, so the button text and request code agree.
 */
@get:StringRes
val ConfirmSend.positiveButtonText: Int
    get() = when {
        emptyBody -> R.string.add_body
        emptySubject -> R.string.add_subject
        else -> throw IllegalStateException("Both subject and body cannot be filled")
    }

/**
 * Depends only on scheduling, because this button proceeds without adding the missing content.
 */
@get:StringRes
val ConfirmSend.negativeButtonText: Int
    get() = if (messageScheduled) R.string.schedule else R.string.send

val ConfirmSend.requestCode: Int
    get() = when {
        emptyBody -> ADD_BODY_REQUEST_CODE
        emptySubject -> ADD_SUBJECT_REQUEST_CODE
        else -> throw IllegalStateException("Both subject and body cannot be filled")
    }

const val ADD_BODY_REQUEST_CODE = 413
const val ADD_SUBJECT_REQUEST_CODE = 524

const val CANNOT_SEND_INVALID_FOLLOWUP_TIME = 601
