/*
 * Stores a local file's Uri and metadata as a Room row keyed by id; disposition defaults to
 * UNKNOWN, uploadStatus to NONE, and fileId and remoteUrl to null.
 */
package to.go.ixvatra.poko

import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalFile(
  @PrimaryKey val id: String,
  val uri: Uri,
  val cid: Long,
  val name: String,
  val size: Long,
  val contentType: String,
  val disposition: Disposition = Disposition.UNKNOWN,
  val uploadStatus: UploadStatus = UploadStatus.NONE,
  val fileId: String? = null,
  val remoteUrl: String? = null,
)
