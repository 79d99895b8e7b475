/*
 * Assigns each email address a color, picked by TextDrawable's ColorGenerator from a fixed list of
 * six ARGB values.
 */
package to.go.bratanix.util

import com.amulyakhare.textdrawable.util.ColorGenerator

object MailColorGenerator {
    /**
     * These hex literals exceed Int.MAX_VALUE, so they are Longs; toInt() keeps their 32 bits.
     */
    private val generator = ColorGenerator.create(
        arrayListOf(
            0xBF2170F4,
            0xBFEE475C,
            0xBF9AC011,
            0xBF21A6B3,
            0xBFF0932B,
            0xBFCB4AE7
        ).map { it.toInt() }
    )

    fun getColor(email: String) = generator.getColor(email)
}
