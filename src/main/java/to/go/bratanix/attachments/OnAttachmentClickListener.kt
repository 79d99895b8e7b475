/*
 * Callbacks for taps on attachment rows; only the plain click must be implemented.
 */
package to.go.bratanix.attachments

import to.go.ixvatra.poko.Message

interface OnAttachmentClickListener {

    fun onAttachmentClick(message: Message?, fileInfo: UIFileInfo)

    /**
     * By default a long click is not consumed.
     */
    fun onAttachmentLongClick(fileInfo: UIFileInfo): Boolean {
        return false
    }

    fun onRemoveClick(fileInfo: UIFileInfo) { }

    fun onDownloadClick(message: Message?, fileInfo: UIFileInfo) { }
}
