/*
 * The parsed payload for a flow, with only a nullable flowId.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

data class Flow(
    @SerializedName("flowId") val flowId: String?
)
