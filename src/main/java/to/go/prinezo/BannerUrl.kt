/*
 * Gson-mapped pair of banner links: mobile document and control panel.
 */
package to.go.prinezo

import com.google.gson.annotations.SerializedName

data class BannerUrl(
    @SerializedName("mobileDoc") val mobileDoc: String,
    @SerializedName("controlPanel") val controlPanel: String
)
