/*
 * Maps attachment disposition strings ATTACHMENT and INLINE to enum constants and back, with
 * UNKNOWN as the catch-all.
 */
package to.go

import com.google.gson.annotations.SerializedName

enum class Disposition {
    @SerializedName("ATTACHMENT") ATTACHMENT,
    @SerializedName("INLINE") INLINE,
    UNKNOWN;

    companion object {
        fun toString(disposition: Disposition): String {
            return disposition.name
        }

        /**
         * Matching is exact and case-sensitive, so any other text, including lowercase, yields
         * UNKNOWN.
         */
        fun fromString(value: String): Disposition {
            when (value) {
                "ATTACHMENT" -> return ATTACHMENT
                "INLINE" -> return INLINE
            }
            return UNKNOWN
        }
    }
}
