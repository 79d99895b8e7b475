/*
 * Lists the update kinds a delta can carry, each mapped by Gson to the lowercase string in its
 * annotation.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

enum class UpdateType {
    @SerializedName("preference")
    PREFERENCE,
    @SerializedName("template")
    TEMPLATE,
    @SerializedName("feature-settings")
    FEATURE_SETTINGS,
}
