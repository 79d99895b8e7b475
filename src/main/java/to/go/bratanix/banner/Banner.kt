/*
 * Base class for a displayable banner, holding its style resources, text, optional icon and up to
 * two buttons; the shown-event hook does nothing unless a subclass overrides it.
 */
package to.go.bratanix.banner

import android.graphics.drawable.Drawable
import android.text.SpannableString

abstract class Banner(
    val bannerStyle: Int,
    val bannerButtonStyle: Int,
    val bannerText: SpannableString,
    val bannerIcon: Drawable?,
    val firstBannerButton: BannerButton?,
    val secondBannerButton: BannerButton?
) {

    open fun sendBannerShownEvent() {}
}
