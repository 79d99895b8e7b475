/*
 * Extends BaseEventRequest with an optional recurrence update, which is omitted from the JSON
 * while it is null.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

class UpdateEventRequest: BaseEventRequest() {
    @SerializedName("recurUpdate")
    var recurUpdate: RecurUpdate? = null
}
