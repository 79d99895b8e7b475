/*
 * Gson-mapped partner info response; the JSON key companyName fills partnerName, the others map to
 * same-named fields.
 */
package to.go.galmevex

import com.google.gson.annotations.SerializedName

data class UserPartnerDetails(
        @SerializedName("partnerId") val partnerId: Long,
        @SerializedName("companyName") val partnerName: String,
        @SerializedName("isPaid") val isPaid: Boolean,
        @SerializedName("flags") val flags: FlagsForPartnerInfo,
        @SerializedName("mailService") val mailService: String
)
