/*
 * Builds UIFileInfo rows from a FileInfo or a LocalFile, choosing the icon from the file name. For
 * a FileInfo, exactly one of the cancel and download icons is shown. For a LocalFile, the id falls
 * back to the local id when fileId is null, and the row counts as uploading until its status is
 * UPLOADED.
 */
@file:JvmName("UIFileInfoKt")

package to.go.bratanix.attachments

import to.go.bratanix.util.FileHelper
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.UploadStatus

fun toUIFileInfo(fileInfo: FileInfo, showCancelIcon: Boolean) =
    UIFileInfo(
        fileId = fileInfo.id,
        fileName = fileInfo.fileName,
        fileSize = fileInfo.size,
        icon = FileHelper.getDrawableResource(fileInfo.fileName),
        contentType = fileInfo.contentType,
        showCancelIcon = showCancelIcon,
        showDownloadIcon = !showCancelIcon
    )

/**
 * JvmOverloads lets Java callers leave out showCancelIcon, which then defaults to true.
 */
@JvmOverloads
fun toUIFileInfo(localFile: LocalFile, showCancelIcon: Boolean = true) =
    UIFileInfo(
        fileId = localFile.fileId ?: localFile.id,
        fileName = localFile.name,
        fileSize = localFile.size,
        icon = FileHelper.getDrawableResource(localFile.name),
        contentType = localFile.contentType,
        isUploading = localFile.uploadStatus != UploadStatus.UPLOADED,
        showCancelIcon = showCancelIcon)
