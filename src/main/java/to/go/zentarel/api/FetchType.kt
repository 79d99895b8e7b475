/*
 * Lists two fetch directions whose Gson serialized names match the value string each one carries.
 */
package to.go.zentarel.api

import com.google.gson.annotations.SerializedName

enum class FetchType(val value: String) {
    @SerializedName("latest")
    LATEST("latest"),

    @SerializedName("previous")
    PREVIOUS("previous");
}
