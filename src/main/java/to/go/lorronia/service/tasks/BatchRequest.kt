/*
 * Request body for one queued batch, which Gson serializes under the short keys crid and reqs.
 */
package to.go.lorronia.service.tasks

import com.google.gson.annotations.SerializedName

data class BatchRequest(
    @SerializedName(value = "crid") val requestId: String,
    @SerializedName(value = "reqs") val requests: List<Request>
)
