/*
 * Builds a Titan Max banner through a generated factory. The banner type given at creation is
 * passed to the details helper, which supplies the text, both buttons and the seen event. The two
 * styles and the diamond icon are the same for every type.
 */
package to.go.bratanix.banner

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.R
import to.go.bratanix.TitanMaxBannerDetailsHelper
import to.go.synetra.annotations.context.ApplicationContext

@AutoFactory
class TitanMaxBanner(
  @Provided @ApplicationContext val context: Context,
  @Provided val bannerDetailsHelper: TitanMaxBannerDetailsHelper,
  private val bannerType: TitanMaxBannerType,
): Banner(
  R.style.TitanMaxBannerStyle,
  R.style.TitanMaxButtonStyle,
  SpannableString(bannerDetailsHelper.getTextForBanner(bannerType)),
  ContextCompat.getDrawable(context, R.drawable.titan_max_diamond_icon),
  bannerDetailsHelper.getFirstBannerButton(bannerType),
  bannerDetailsHelper.getSecondBannerButton(bannerType)
) {
  /**
   * Passes the same banner type the constructor used for the text and buttons, so the seen event
   * matches what was displayed.
   */
  override fun sendBannerShownEvent() {
    bannerDetailsHelper.sendBannerSeenEvent(bannerType)
  }
}
