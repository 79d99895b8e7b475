/*
 * Response body that Gson fills with a list of file links from the filesLink field.
 */
package to.go.zendezo.poko

import com.google.gson.annotations.SerializedName

data class DownloadFileResponse(
        @SerializedName("filesLink")
        val filesLink: List<FileLink>

)
