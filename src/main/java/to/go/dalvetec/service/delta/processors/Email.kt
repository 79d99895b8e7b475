/*
 * The parsed email delta payload. Either field stays null when it is missing from the JSON.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

data class Email(
        @SerializedName("sync_state") var syncState: SyncState? = null,
        @SerializedName("update") var updateType: UpdateType? = null)
