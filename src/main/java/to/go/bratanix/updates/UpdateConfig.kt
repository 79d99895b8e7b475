/*
 * Gson root of the update config JSON, holding the android entry.
 */
package to.go.bratanix.updates

import com.google.gson.annotations.SerializedName

data class UpdateConfig(
        @SerializedName("android") val androidConfig: AndroidConfig
)
