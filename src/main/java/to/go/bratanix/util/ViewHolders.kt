/*
 * Guards ViewHolder callbacks against holders that have no adapter position.
 */
package to.go.bratanix.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs the callback only when the position is not NO_POSITION, which happens when the holder is
 * being removed or is not yet laid out.
 */
inline fun RecyclerView.ViewHolder.call(callback: (Int) -> Unit) {
    if (adapterPosition != RecyclerView.NO_POSITION)
        callback(adapterPosition)
}
