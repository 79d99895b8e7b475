/*
 * A list preference that shows a preview of the chosen swipe action for one side. The direction
 * picks the widget layout during construction. On each bind, the current choice is read from
 * Preferences and shown as a text label. It also appears as an icon on a colored card, which is
 * hidden when the choice is NONE.
 */
package to.go.bratanix.settings.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import to.go.bratanix.R
import to.go.bratanix.util.Preferences
import to.go.bratanix.util.SwipeUtils

// A base List preference class to avoid duplicating code for "swipe left" and "swipe right".
open class SwipeListPreference(context: Context, attrs: AttributeSet, private val direction: Direction) : ListPreference(context, attrs) {

    init {
        // The widget layout has to be known before the row is inflated, so it is chosen here and
        // not on bind; each side has its own layout.
        val layoutResource = when (direction) {
            Direction.LEFT -> R.layout.left_swipe_preference
            Direction.RIGHT -> R.layout.right_swipe_preference
        }

        widgetLayoutResource = layoutResource
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        val view = holder!!.itemView

        // Both branches of the when below overwrite this starting value.
        var swipeOption = SwipeOption.NONE

        when (direction) {
            Direction.LEFT -> {
                view.findViewById<TextView>(R.id.header).setText(R.string.swipe_left)
                // The label and the card show what Preferences returns for this side, not this
                // preference's own value field.
                swipeOption = Preferences.getLeftSwipePreference(view.context)
            }
            Direction.RIGHT -> {
                view.findViewById<TextView>(R.id.header).setText(R.string.swipe_right)
                swipeOption = Preferences.getRightSwipePreference(view.context)
            }
        }

        val defaultValue = view.findViewById<TextView>(R.id.default_value)
        defaultValue.text = SwipeUtils.getSwipeResourceString(swipeOption, view.context)

        val cardView = view.findViewById<CardView>(R.id.card_view)

        // NONE option is selected, we hide the card view
        if (swipeOption == SwipeOption.NONE) {
            cardView.visibility = View.GONE
        }

        // otherwise we show the right background and the right icon
        else {
            // VISIBLE is set explicitly because a bound row can still be GONE from an earlier bind
            // with NONE.
            cardView.visibility = View.VISIBLE
            // The first element of the pair is the icon drawable id and the second is the
            // background resource id.
            val swipeIconAndBackground = SwipeUtils.getSwipeIconAndBackground(swipeOption)
            val iconId = swipeIconAndBackground.first
            val backgroundColor = swipeIconAndBackground.second

            val icon = cardView.findViewById<ImageView>(R.id.swipe_icon)
            icon.setBackgroundResource(backgroundColor)
            icon.setImageResource(iconId)
        }
    }
}
