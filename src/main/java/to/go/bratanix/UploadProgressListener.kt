package to.go.bratanix

/**
 * A listener to be implemented by class which wants to get upload progress of any file
 */
interface UploadProgressListener {

    /**
     * bytesUploaded is a running total that reaches totalBytes when the upload is complete.
     */
    fun progressChanged(bytesUploaded: Long, totalBytes: Long)
}
