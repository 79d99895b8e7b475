/*
 * Shows a folder-picker dialog whose content is bound to a view model from the injected factory,
 * and reports the outcome to a MoveToFolderListener. onCreate must inject and resolve the listener
 * before onCreateDialog builds the view model and before any cancel arrives. A picked folder
 * dismisses the dialog and reports onMoveToFolderSuccess. The Cancel button and the callback given
 * to setList both cancel the dialog, which routes through onCancel to onMoveToFolderCancel.
 */
package to.go.bratanix.folder

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.MoveToFolderAlertDialogBinding
import to.go.dordetro.poko.Folder

class MoveToFolderDialogFragment : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var moveToFolderViewModelFactory: MoveToFolderViewModelFactory
    private lateinit var moveToFolderListener: MoveToFolderListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and the listener lookup run only when the session component is non-null; the
        // lateinit fields rely on this having happened before they are read.
        injector!!.sessionComponent?.let { injector ->
            injector.inject(this)
            // A parent fragment takes precedence as listener; otherwise the host activity is cast,
            // and either cast throws ClassCastException if MoveToFolderListener is not
            // implemented.
            moveToFolderListener = if(parentFragment != null) parentFragment as MoveToFolderListener else activity as MoveToFolderListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        val inflater = LayoutInflater.from(activity)

        val binding: MoveToFolderAlertDialogBinding = DataBindingUtil.inflate(inflater, R.layout.move_to_folder_alert_dialog, null, false )

        binding.viewModel = getViewModel()

        builder.setView(binding.root)
                .setNegativeButton(R.string.cancel) { dialogInterface, i ->
                    dialogInterface.cancel()
                }

        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        moveToFolderListener.onMoveToFolderCancel()
    }

    private fun getViewModel(): MoveToFolderViewModel {
        val viewModel = moveToFolderViewModelFactory.create(object : OnMoveToFolderItemClickListener {
            // Dismissing here does not run onCancel, so the listener gets only
            // onMoveToFolderSuccess for one pick.
            override fun onItemClick(item: Folder) {
                dialog?.dismiss()
                moveToFolderListener.onMoveToFolderSuccess(item)

            }
        })

        // Cancel rather than dismiss, so onCancel runs and the listener receives
        // onMoveToFolderCancel.
        viewModel.setList {
            dialog?.cancel()
        }
        return viewModel
    }

    companion object {
        fun create(): MoveToFolderDialogFragment {
            return MoveToFolderDialogFragment()
        }

    }
}
