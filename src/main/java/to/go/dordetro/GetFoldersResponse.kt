/*
 * Gson shape of the folder list response, read from the "folders" key.
 */
package to.go.dordetro

import com.google.gson.annotations.SerializedName

import to.go.dordetro.poko.Folder

data class GetFoldersResponse(
    @SerializedName("folders")
    var folders: List<Folder>
)
