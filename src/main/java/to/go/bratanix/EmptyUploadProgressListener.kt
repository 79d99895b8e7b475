/*
 * Shared single listener for uploads whose progress nobody needs to track.
 */
package to.go.bratanix

object EmptyUploadProgressListener: UploadProgressListener {
    override fun progressChanged(bytesUploaded: Long, totalBytes: Long) {
        /* nothing */
    }
}
