/*
 * Holds a list of FileInfo entries as one value.
 */
package to.go.ixvatra.poko

data class Files(
    val files: List<FileInfo>
)
