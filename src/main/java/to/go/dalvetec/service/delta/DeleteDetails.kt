/*
 * Holds the Gson-mapped details of a folder-empty operation: its flow, whether it marks the start
 * or end, and a new folder id.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

data class DeleteDetails (
    @SerializedName("flow")
    var flow: Flow,
    @SerializedName("action")
    var action: Action,
    @SerializedName("new_folder_id")
    var newTrashId: Int = -1
) {
    enum class Flow {
        @SerializedName("FOLDER_EMPTY")
        FolderEmpty
    }

    enum class Action {
        @SerializedName("start")
        Start,

        @SerializedName("end")
        End
    }
}
