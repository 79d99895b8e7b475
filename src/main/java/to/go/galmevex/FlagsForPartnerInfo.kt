/*
 * Holds partner flags parsed by Gson; a missing DNS verification flag reads as false.
 */
package to.go.galmevex

import com.google.gson.annotations.SerializedName

data class FlagsForPartnerInfo(
  @SerializedName("enableDNSVerification") private val _shouldEnableDNSVerification: Boolean?,
  @SerializedName("isTitanMail") val isTitanMail: Boolean = true,
  @SerializedName("rebrandedToTitan") val rebrandedToTitan: Boolean
) {

  /**
   * Null means the field was absent from the response.
   */
  val shouldEnableDNSVerification get() = _shouldEnableDNSVerification ?: false
}
