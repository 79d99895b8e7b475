/*
 * Helpers for styling parts of a SpannableStringBuilder marked by Annotation spans, and for
 * placeholder replacement.
 */
package to.go.bratanix.util

import android.content.Context
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import to.go.bratanix.R

fun createClickableSpan(onClick: () -> Unit) : ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) = onClick.invoke()

        /**
         * super is not called, so the link keeps its text color and loses only the underline.
         * setClickableLinkSpan adds the color itself.
         */
        override fun updateDrawState(ds:TextPaint) = ds.setUnderlineText(false)
    }
}

/**
 * part must already be attached to this builder, because its start and end define the range each
 * style covers.
 */
fun SpannableStringBuilder.stylePart(part: Annotation, styles: List<Any>) =
        styles.forEach {
            setSpan(it, getSpanStart(part), getSpanEnd(part), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun SpannableStringBuilder.setClickableLinkSpan(context: Context, part: Annotation, onClick: () -> Unit) =
        stylePart(part,
                listOf(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSecondary)), createClickableSpan { onClick() })
        )

/**
 * Replaces only the first occurrence. For "Hi NAME" and "NAME", indexOf is 3, so characters 3 to 7
 * are swapped. The placeholder must be present.
 */
fun SpannableStringBuilder.replace(placeholder: String, replacement: String) = replace(indexOf(placeholder), placeholder.length + indexOf(placeholder), replacement)
