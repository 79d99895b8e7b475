/*
 * Supplies data binding adapters that turn layout attributes into view state: visibility, checked
 * and enabled flags, typefaces, colors, margins, drawables, WebView content, and the contact and
 * address lists of ContactsCompletionView. Data binding chooses an adapter by attribute name and
 * by the type of the bound value. That is why the three textColor adapters differ only in their
 * parameter types. The addressList setter, the getter and the addressListAttrChanged listener
 * together make addressList a two-way binding.
 */
package to.go.bratanix.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.content.res.ColorStateList

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.amulyakhare.textdrawable.TextDrawable

import java.util.Date

import kotlin.math.roundToInt

import to.go.bratanix.R
import to.go.bratanix.contacts.ContactsCompletionView
import to.go.zentarel.ContactInfo
import to.go.zentarel.FlowType
import to.go.ixvatra.poko.Address
import to.talk.commons.extensions.formatToString

@BindingAdapter("isBold")
fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("error")
fun setError(view: TextView, error: String?) {
    // A null or empty string clears the error indicator; any other text is shown as the error.
    if (TextUtils.isEmpty(error)) {
        view.error = null
    } else
        view.error = error
}

@BindingAdapter("visibility")
fun setVisibility(view: View, isVisible: Boolean?){
    // Null is treated like false, so the view is GONE and takes no layout space; only true makes
    // it VISIBLE.
    if(isVisible==null)
        view.visibility=View.GONE
    else{
        if(isVisible)
            view.visibility=View.VISIBLE
        else
            view.visibility=View.GONE
    }
}

@BindingAdapter("android:checked")
fun setChecked(view: CheckBox, isChecked: Boolean?) {
    // A null binding value unchecks the box instead of keeping its previous state; the RadioButton
    // overload follows the same rule.
    if(isChecked==null)
        view.isChecked=false
    else
        view.isChecked=isChecked
}

@BindingAdapter("android:checked")
fun setChecked(view: RadioButton, isChecked: Boolean?) {
    if(isChecked==null)
        view.isChecked=false
    else
        view.isChecked=isChecked
}

@BindingAdapter("drawableResource")
fun setDrawableResource(imageView: ImageView, @DrawableRes drawableRes:Int){
    imageView.setImageResource(drawableRes)
}

@BindingAdapter("buttonTintColor", "checked")
fun setColorAndChecked(checkBox: AppCompatCheckBox, color: String, checked: Boolean) {
    // The color string is parsed once and becomes a single-color tint that applies to every button
    // state.
    checkBox.buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
    checkBox.isChecked = checked
}

@BindingAdapter("strikeThroughText")
fun setStrikeThroughText(textView: TextView, isRSVPNotGoing: Boolean) {
    // Only the strike-through bit is set or cleared; the view's other paint flags are kept as they
    // were.
    textView.paintFlags = if (isRSVPNotGoing) (textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) else (textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
}

@BindingAdapter("solidColor", "strokeColor", "alpha")
fun setBackgroundDrawable(view: View, solidColor: Int, strokeColor: Int, alpha: Int) {
    // Mutates the view's existing GradientDrawable, so the background must already be one; the
    // same alpha (0–255) applies to the fill and to the 1 dp stroke.
    val drawable = view.background as GradientDrawable
    drawable.setColor(ColorStateList.valueOf(solidColor).withAlpha(alpha))
    drawable.setStroke(DisplayUtils.dpToPx(1, view.context), ColorStateList.valueOf(strokeColor).withAlpha(alpha))
    view.background = drawable
}

@BindingAdapter("textColor", "alpha")
fun setTextColor(textView: TextView, color: Int, alpha: Int) {
    // Here color is a color value, not a resource ID, and alpha replaces its alpha channel.
    val list = ColorStateList.valueOf(color).withAlpha(alpha)
    textView.setTextColor(list)
}

@BindingAdapter("textColor")
fun setTextColor(textView: TextView, color: Int) {
    // This overload takes a color resource ID and resolves it against the view's context.
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

@BindingAdapter("android:typeFace")
fun setTypeface(v: TextView, style: String) {
    // Only these two family names change the typeface; any other string leaves it as it was.
    when (style) {
        "sans-serif" -> v.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        "sans-serif-medium" -> v.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}

@BindingAdapter("loadData")
fun loadData(webView: WebView, oldData: String?, newData: String?) {
    // Data binding passes both the previous and the new value, so content is reloaded only when it
    // changed; a null new value loads empty content.
    if (newData != oldData) {
        webView.loadDataWithBaseURL("", newData ?: "", "text/html", "UTF-8", "")
    }
}

@BindingAdapter("loadUrl")
fun loadUrl(webView: WebView, url: String?) {
    url?.let { webView.loadUrl(it) }
}

@BindingAdapter("textDrawable","colorKey")
fun setTextDrawable(imageView: ImageView, text: String, colorKey:String) {
    // Takes the first letter in text, skipping digits and symbols, and falls back to colorKey's
    // first character; for example "42 Bob" yields B, while "123" with colorKey "x@y" yields x.
    val firstChar: Char = text.filter {
        it.isLetter()
    }.firstOrNull() ?: colorKey.first()
    // The letter is drawn bold and upper-case on a round badge, colored by MailColorGenerator for
    // colorKey.
    val drawable: TextDrawable = TextDrawable.builder()
            .beginConfig()
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(firstChar.toString(), MailColorGenerator.getColor(colorKey))
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("contactList")
fun setContactList(view: ContactsCompletionView, contactList: List<ContactInfo>?) {
    view.setContacts(contactList)
}

@BindingAdapter("addressList")
fun setAddressList(view: ContactsCompletionView, addressList: List<Address>?) {
    // Skipping a list equal to the current one avoids resetting the view when binding writes back
    // the list it just read from it.
    if (view.getAddresses() != addressList)
        view.setAddress(addressList)

}

@InverseBindingAdapter(attribute = "addressList")
fun getAddressList(view: ContactsCompletionView): List<Address> {
    return view.getAddresses()
}

@BindingAdapter("addressListAttrChanged")
fun setListener(view: ContactsCompletionView, listener: InverseBindingListener) {
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(e: Editable?) {
            // Each completed text edit makes binding read addressList again through getAddressList
            // and store it in the model.
            listener.onChange()
        }
    })
}


@BindingAdapter("flowType")
fun setFlowType(view: ContactsCompletionView, flowType: FlowType) {
    view.setFlowType(flowType)
}

@BindingAdapter("layout_marginTop")
fun getTopMargin(view:View,topMargin:Float)
{
    val layoutParams = view.layoutParams
    val margin =  layoutParams as ViewGroup.MarginLayoutParams
    // The layout params must be MarginLayoutParams. The float is rounded to whole pixels, so 12.5
    // becomes 13, and the other three margins are kept.
    margin.setMargins(margin.leftMargin,topMargin.roundToInt(),margin.rightMargin,margin.bottomMargin)
    view.layoutParams=margin
}

@BindingAdapter("backgroundTint")
fun setBackGroundTint(view: View, color: String?) {
    // Null falls back to an opaque white tint.
    if (color == null)
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
    else
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
}

@BindingAdapter("text", "pattern")
fun TextView.setText(date: Date, pattern: String) {

    text = date.formatToString(pattern)

}

@BindingAdapter("textColor")
fun setTextColor(textView: TextView, value: Boolean) {
    if (value) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.add_event_blue_color))
    } else {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color_black))
    }
}

@BindingAdapter("android:enabled")
fun setEnabled(view: View, isEnabled: Boolean?) {
    // Unlike visibility and checked, a null value here means enabled.
    view.isEnabled = isEnabled ?: true
}

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)

}

@BindingAdapter("backgroundDrawable")
fun setViewBackground(view: View, @DrawableRes value:Int)
{
    view.background=ContextCompat.getDrawable(view.context, value)
}
