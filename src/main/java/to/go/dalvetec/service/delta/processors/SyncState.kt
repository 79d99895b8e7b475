/*
 * Two sync states, serialized by Gson under these exact names.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

enum class SyncState {
    @SerializedName("SYNCED") SYNCED,
    @SerializedName("SYNCING") SYNCING;
}
