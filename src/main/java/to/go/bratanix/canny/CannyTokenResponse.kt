/*
 * Token API reply. Gson maps the JSON "ssoToken" field to ssoToken.
 */
package to.go.bratanix.canny

import com.google.gson.annotations.SerializedName

data class CannyTokenResponse(
    @SerializedName("ssoToken")
    val ssoToken: String
)
