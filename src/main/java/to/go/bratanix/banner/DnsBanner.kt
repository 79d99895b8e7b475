/*
 * Banner about DNS setup status. Its text, buttons and shown event all come from
 * DnsBannerDetailsHelper and are read once at construction, with the alert icon and default
 * styles.
 */
package to.go.bratanix.banner

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.DnsBannerDetailsHelper
import to.go.bratanix.R
import to.go.synetra.annotations.context.ApplicationContext

@AutoFactory
class DnsBanner(
    @Provided val dnsBannerDetailsHelper : DnsBannerDetailsHelper,
    @Provided @ApplicationContext val context: Context
) : Banner(
    R.style.DefaultBannerStyle,
    R.style.DefaultBannerButtonStyle,
    dnsBannerDetailsHelper.getActivationText(),
    ContextCompat.getDrawable(context, R.drawable.alert_icon_banner),
    dnsBannerDetailsHelper.getFirstBannerButton(),
    dnsBannerDetailsHelper.getSecondBannerButton()
) {

    override fun sendBannerShownEvent() = dnsBannerDetailsHelper.sendBannerShownEvent()
}
