/*
 * Enumerates dispositions for Gson; the empty companion hosts string-conversion extensions, with
 * UNKNOWN for unmatched text.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

enum class Disposition {
	@SerializedName("ATTACHMENT")
	ATTACHMENT,
	@SerializedName("INLINE")
	INLINE,
	UNKNOWN,
	;

	companion object { }
}
