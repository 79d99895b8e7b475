/*
 * Shows a fixed list of DrawerItem entries in a RecyclerView. The layout resource id doubles as
 * the view type, so view creation and binding both branch on it. Text rows are bound through data
 * binding, while separators are inflated once and never bound.
 */
package to.go.bratanix.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.BR
import to.go.bratanix.R

class DrawerAdapter(private val drawerItems: List<DrawerItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SeparatorItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class TextItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Any view type other than the text layout is inflated as a plain separator view, with no
         * binding.
         */
        return if (viewType == R.layout.drawer_text_item) {
            TextItemViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false))
        } else {
            SeparatorItemViewHolder(inflater.inflate(viewType, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a TextItem, which here can only be the Separator object, maps to
        // the separator layout.
        return if (drawerItems[position] is DrawerItem.TextItem) R.layout.drawer_text_item else R.layout.drawer_separator_item
    }

    override fun getItemCount(): Int {
        return drawerItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SeparatorItemViewHolder -> return
            is TextItemViewHolder -> {
                // Passes the TextItem to the layout's item variable, so the row reads its name and
                // click handler from it.
                holder.binding.setVariable(BR.item, drawerItems[position])
            }
        }
    }
}
