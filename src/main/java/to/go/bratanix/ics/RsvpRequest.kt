/*
 * RSVP states that Gson reads and writes as lowercase strings: yes, no, maybe and pending.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

enum class RsvpRequest {
    @SerializedName("yes")
    YES,
    @SerializedName("no")
    NO,
    @SerializedName("maybe")
    MAYBE,
    @SerializedName("pending")
    PENDING,
}
