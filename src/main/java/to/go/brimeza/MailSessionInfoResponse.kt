/*
 * Gson model of the mail session reply, mapping its snake_case JSON keys to the mail id, session,
 * base URL, latest transaction id, account id and nested MailProperties.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so Kotlin non-null types are not enforced on missing
 * keys.
 */
data class MailSessionInfoResponse(
    @SerializedName("mail_id") val mailId: Long,
    @SerializedName("session") val session: String,
    @SerializedName("base_url") val baseUrl: String,
    @SerializedName("latest_txn_id") val latestTxnId: Long,
    @SerializedName("firstLoginOnTitan") val firstLoginOnTitan: Long,
    @SerializedName("mail_properties") val mailProperties: MailProperties,
    @SerializedName("account_id") val accountId: Long
)
