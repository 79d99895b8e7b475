package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

/**
 * An attendee's answer to an invite. The stored and sent form is the lower-case value.
 */
enum class RsvpStatus(val value: String) {
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("maybe")
    MAYBE("maybe"),
    @SerializedName("confirmed")
    CONFIRMED("confirmed"),
    @SerializedName("not_going")
    NOT_GOING("not_going");

    companion object {
        fun toString(rsvpStatus: RsvpStatus): String = rsvpStatus.value

        /**
         * Unknown values count as PENDING.
         */
        fun fromString(value: String): RsvpStatus =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PENDING
    }
}
