/*
 * Holds a thread id and a transaction id under the JSON keys tid and ctid.
 */
package to.go.lorronia.service.tasks

import com.google.gson.annotations.SerializedName

data class ThreadInfo(
        @SerializedName("tid")
        val threadId: Long,
        @SerializedName("ctid")
        val transactionId: Long)
