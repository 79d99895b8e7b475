/*
 * Describes one downloadable attachment as parsed by Gson, which maps the snake_case JSON names
 * onto these Kotlin properties.
 */
package to.go.zendezo.poko

import com.google.gson.annotations.SerializedName
import to.go.Disposition

data class FileLink(
        @SerializedName("attachment_index")
        var attachmentIndex:Int,
        @SerializedName("filename")
        var fileName:String?,
        @SerializedName("disposition")
        var disposition: Disposition = Disposition.UNKNOWN,
        @SerializedName("content_type")
        var contentType:String,
        @SerializedName("size")
        var size:Long,
        @SerializedName("encoding")
        var encoding:String,
        @SerializedName("url")
        var url:String

)
