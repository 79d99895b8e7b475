/*
 * Android part of the remote update config JSON, mapped by Gson through the serialized field
 * names.
 */
package to.go.bratanix.updates

import com.google.gson.annotations.SerializedName

data class AndroidConfig(
    @SerializedName("version") val version: Long,
    @SerializedName("min_version") val minVersion: Long,
    @SerializedName("type") val type: String
)
