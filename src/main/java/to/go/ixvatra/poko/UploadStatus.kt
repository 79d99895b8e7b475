/*
 * Maps each upload state to a stored integer code and back: codes other than 1 or 2 read as NONE,
 * and a null status writes as 0.
 */
package to.go.ixvatra.poko

enum class UploadStatus(val value: Int) {
    NONE(0),
    PENDING(1),
    UPLOADED(2);

    companion object {
        fun from(value: Int): UploadStatus? {
            return when (value) {
                1 -> PENDING
                2 -> UPLOADED
                else -> NONE
            }
        }

        fun toInt(uploadStatus: UploadStatus?) = uploadStatus?.value ?: 0
    }

    override fun toString(): String = this.name
}
