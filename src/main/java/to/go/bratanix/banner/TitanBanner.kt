/*
 * Banner whose text is the download_titan_mail string and whose buttons come from
 * GetTitanBannerDetailsHelper, using the Titan icon and default styles; it keeps the base no-op
 * shown event.
 */
package to.go.bratanix.banner

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.GetTitanBannerDetailsHelper
import to.go.bratanix.R
import to.go.synetra.annotations.context.ApplicationContext

/**
 * AutoFactory generates the TitanBannerFactory that BannerFactory calls with no arguments, since
 * both parameters are injected.
 */
@AutoFactory
class TitanBanner(
    @Provided @ApplicationContext val context : Context,
    @Provided val titanBannerDetailsHelper: GetTitanBannerDetailsHelper
) : Banner(
    R.style.DefaultBannerStyle,
    R.style.DefaultBannerButtonStyle,
    SpannableString(context.getString(R.string.download_titan_mail)),
    ContextCompat.getDrawable(context, R.drawable.titan_banner_icon),
    titanBannerDetailsHelper.getFirstBannerButton(),
    titanBannerDetailsHelper.getSecondBannerButton()
)
