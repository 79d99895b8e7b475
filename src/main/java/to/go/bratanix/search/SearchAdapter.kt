/*
 * Recycler adapter that, on each bind, makes a thread row open MessageActivity for that thread
 * with the SEARCH source, then leaves the data binding itself to the base class.
 */
package to.go.bratanix.search

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import to.go.bratanix.MessageActivity
import to.go.bratanix.databinding.ThreadItemViewBinding
import to.go.bratanix.home.thread.ThreadItemViewModel

class SearchAdapter<T> @Inject constructor() : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(binding: ViewDataBinding, bindingVariable: Int, @LayoutRes layoutId: Int, position: Int, item: T) {
        (binding as ThreadItemViewBinding).root.setOnClickListener {
            val thread = (item as ThreadItemViewModel).thread
            val intent = MessageActivity.getIntent(it.context, thread, MessageActivity.Source.SEARCH)
            it.context.startActivity(intent)
        }
        super.onBindBinding(binding, bindingVariable, layoutId, position, item)
    }
}
