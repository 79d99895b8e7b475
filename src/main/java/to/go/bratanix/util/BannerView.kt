/*
 * Builds a banner from a Banner model by inflating a data-bound layout into itself. It then
 * colours the background, the text and up to two buttons from the style resources the model names.
 * Colours come from two TypedArrays read in initStyle, with app colours as defaults when an
 * attribute is missing. Each button that is present is inflated on its own and appended to the
 * layout's button container.
 */
package to.go.bratanix.util

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import to.go.bratanix.R
import to.go.bratanix.banner.Banner
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.databinding.BannerButtonBinding
import to.go.bratanix.databinding.BannerLayoutBinding

class BannerView(context: Context, private val banner: Banner) : ConstraintLayout(context, null){
    val view: View

    init {
        val binding: BannerLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.banner_layout,
                this,
                true
        )
        // view must be assigned before initStyle runs, because every child lookup goes through it.
        view = binding.root
        binding.banner = banner
        initStyle()
    }

    private fun initStyle() {
        val typedArray = context.obtainStyledAttributes(banner.bannerStyle, R.styleable.BannerView)
        val buttonTypedArray = context.obtainStyledAttributes(banner.bannerButtonStyle, R.styleable.BannerButtonStyle)

        view.setBackgroundColor(getBannerBackground(typedArray))
        view.findViewById<TextView>(R.id.banner_text).setTextColor(getBannerTextColor(typedArray))

        val firstBannerButton = banner.firstBannerButton
        setButton(firstBannerButton, buttonTypedArray)
        setButton(banner.secondBannerButton, buttonTypedArray)

        // Both arrays are recycled only after setButton has finished reading buttonTypedArray.
        typedArray.recycle()
        buttonTypedArray.recycle()
    }

    private fun getBannerBackground(ta: TypedArray) =
            ta.getColor(R.styleable.BannerView_android_background, ContextCompat.getColor(context, R.color.activation_banner_color))

    private fun getBannerTextColor(ta: TypedArray) =
            ta.getColor(R.styleable.BannerView_android_textColor, ContextCompat.getColor(context, R.color.text_color_dark))

    private fun getBannerButtonColor(ta: TypedArray) =
            ta.getColor(R.styleable.BannerButtonStyle_android_textColor, ContextCompat.getColor(context, R.color.colorSecondary))

    private fun setButton(button: BannerButton?, ta: TypedArray) {
        // A null button is skipped, so a banner with fewer buttons simply leaves the container
        // shorter.
        button?.let {
            // The button is not attached at inflation; it is coloured and bound first, then added
            // explicitly below.
            val buttonView: BannerButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_button, view.findViewById<LinearLayout>(R.id.button_container),false)
            val root = buttonView.root
            root
                    .findViewById<TextView>(R.id.buttonTextView)
                    .setTextColor(getBannerButtonColor(ta))
            buttonView.button = button
            view.findViewById<LinearLayout>(R.id.button_container).addView(root)
        }
    }
}
