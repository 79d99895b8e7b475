/*
 * Gson-mapped body of a delta fetch, with the deltas list empty by default.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

data class DeltaResponse (
    @SerializedName("deltas")
    var deltas: List<Delta> = emptyList()
)
