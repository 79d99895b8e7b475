/*
 * Body of the token request. Gson writes it as an "info" object holding the account count, locale
 * and platform. Locale defaults to the device locale and platform to "android".
 */
package to.go.bratanix.canny

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class CannyTokenRequest(
    @SerializedName("info")
    val info: RequestInfo) {

    data class RequestInfo(
        @SerializedName("no_of_accounts")
        val numberOfAccounts: Int,
        @SerializedName("locale")
        val locale: Locale = Locale.getDefault(),
        @SerializedName("platform")
        val platform: String = PLATFORM) {
        companion object {
            private const val PLATFORM = "android"
        }
    }
}
