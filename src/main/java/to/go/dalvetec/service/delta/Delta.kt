/*
 * Represents one change record from the delta feed, mapped from short JSON keys, with UNKNOWN or
 * -1 as the Kotlin defaults.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

import to.go.bratanix.scrubber.scrubText

data class Delta (
    @SerializedName("id")
    var transactionId: Long = 0,

    @SerializedName("tt")
    var type: DeltaTransactionType = DeltaTransactionType.UNKNOWN,

    @SerializedName("ot")
    var obj: DeltaObjectType = DeltaObjectType.UNKNOWN,

    @SerializedName("oid")
    var objectId: Long = -1,

    @SerializedName("details")
    var details: String? = null
){
    /**
     * Prints details only in the form scrubText returns, which also covers DeltaHandler's warning
     * that logs whole delta lists.
     */
    override fun toString(): String {
        return "Delta(transactionId=$transactionId, type=$type, obj=$obj, objectId=$objectId, details=${scrubText(details)})"
    }
}
