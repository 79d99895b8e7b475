/*
 * Models the DNS check result for a domain as Gson reads it: MX, SPF and NS records with their
 * checks, domain and mail-block flags, a raw banner code and banner links.
 */
package to.go.prinezo

import com.google.gson.annotations.SerializedName

/**
 * bannerCode stays a string until BannerCode.getBannerCode maps it, and the service stores this
 * whole object back as JSON.
 */
data class DnsBannerConfigResponse(
    @SerializedName("mxRecords") val mxRecords: List<String>,
    @SerializedName("mxVerified") val mxVerified: Boolean,
    @SerializedName("spfRecords") val spfRecords: List<String>,
    @SerializedName("spfVerified") val spfVerified: Boolean,
    @SerializedName("nsRecords") val nsRecords: List<String>,
    @SerializedName("nsOfPartner") val nsOfPartner: Boolean,
    @SerializedName("domainExists") val domainExists: Boolean,
    @SerializedName("blockMailSend") val blockMailSend: Boolean,
    @SerializedName("bannerCode") val bannerCode: String,
    @SerializedName("bannerUrls") val bannerUrl: BannerUrl
)
