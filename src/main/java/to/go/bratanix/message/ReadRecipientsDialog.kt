/*
 * Shows who has read a message, in a dialog. create() puts the message id, header id and thread id
 * into the arguments, and onCreate injects the view model factory. onViewCreated then binds a view
 * model, which reads those arguments and starts the fetch. A placeholder stays visible until the
 * receipt LiveData delivers. A list fills the view model's items, while null is reported to the
 * host's ReadReceiptErrorHandler and closes the dialog.
 */
package to.go.bratanix.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.DialogReadRecipientsBinding
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector
import javax.inject.Inject

class ReadRecipientsDialog : PaidFeatureDialogFragment() {

    @Inject
    lateinit var readRecipientsDialogViewModelFactory: ReadRecipientsDialogViewModelFactory

    lateinit var binding: DialogReadRecipientsBinding
    private lateinit var readReceiptErrorHandler: ReadReceiptErrorHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ReadReceiptErrorHandler, or this cast throws
        // ClassCastException.
        readReceiptErrorHandler = context as ReadReceiptErrorHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
        // This fills readRecipientsDialogViewModelFactory, which getViewModel reads later during
        // onViewCreated.
        injector!!.sessionComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_read_recipients,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getViewModel registers the observer and starts the fetch before the binding receives the
        // view model.
        binding.viewModel = getViewModel()
        binding.buttonPositive.setOnClickListener {
            dismiss()
        }
    }

    override fun getFeatureType(): FeatureType {
        return FeatureType.READ_RECEIPTS_OPEN
    }

    private fun getViewModel(): ReadRecipientsDialogViewModel {
        // The factory ignores modelClass and always builds through the injected factory. The
        // instance is scoped to this fragment, so after a configuration change the same instance,
        // with its fetched list, is returned.
        val viewModel = ViewModelProviders.of(this, object :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return readRecipientsDialogViewModelFactory.create() as T
            }
        }).get(ReadRecipientsDialogViewModel::class.java)

        binding.placeholderView.visibility = View.VISIBLE
        // LiveData replays its last value to a new observer, so a recreated view gets a retained
        // view model's list at once.
        viewModel.readReceiptLiveData.observe(viewLifecycleOwner, Observer { result ->
            binding.placeholderView.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
            if (result != null) {
                viewModel.items.clear()
                viewModel.items.addAll(result)
            } else {
                readReceiptErrorHandler.onReadReceiptApiFailed()
                dismiss()
            }
        })

        // Arguments must come from create(). A missing id string makes the !! throw, but getLong
        // falls back to 0, so the thread id !! fails only when arguments are null.
        viewModel.fetchReadRecipients(
            arguments?.getString(MESSAGE_ID)!!,
            arguments?.getString(MESSAGE_HEADER_ID)!!,
            arguments?.getLong(THREAD_ID)!!
        )
        return viewModel
    }

    companion object {
        private const val MESSAGE_ID = "message_id"
        private const val MESSAGE_HEADER_ID = "message_header_id"
        private const val THREAD_ID = "thread_id"

        fun create(
            messageId: String,
            messageHeaderId: String,
            threadId: Long,
            source: String
        ): ReadRecipientsDialog {
            val args = Bundle()
            args.putString(MESSAGE_ID, messageId)
            args.putString(MESSAGE_HEADER_ID, messageHeaderId)
            args.putLong(THREAD_ID, threadId)
            args.putString("source", source)
            val dialog = ReadRecipientsDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
