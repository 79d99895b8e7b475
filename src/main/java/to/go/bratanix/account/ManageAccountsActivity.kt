/*
 * Shows the account list and handles removing an account, with a confirmation dialog, a progress
 * dialog and a snackbar if removal fails. The view model exposes LiveData that drives each of
 * these pieces of UI, and the list adapter forwards delete taps to the view model. The intent
 * carries a source and a mail id. On back press the activity checks whether that mail id is still
 * present: if it is, it closes normally, and if not, it restarts the app.
 */
package to.go.bratanix.account

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import to.go.bratanix.AppConfig
import to.go.bratanix.BaseActivity
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.util.restartApp
import to.talk.commons.extensions.observeEvent

class ManageAccountsActivity : BaseActivity() {
  companion object {
    private const val SOURCE = "source"
    private const val MAIL_ID = "mail_id"
    /**
     * The source is stored as its string form and turned back into a Source by Source.from when
     * first read.
     */
    fun getIntent(context: Context, source: Source, mailId: Long): Intent {
      return Intent(context, ManageAccountsActivity::class.java)
          .putExtra(SOURCE, source.toString())
          .putExtra(MAIL_ID, mailId)
    }
  }

  @Inject
  lateinit var manageAccountsActivityViewModelFactory: ManageAccountsActivityViewModelFactory
  private lateinit var model: ManageAccountsActivityViewModel
  private var progressDialog: AlertDialog? = null
  /**
   * A missing extra becomes "" before it reaches Source.from.
   */
  private val source: Source by lazy {
    Source.from(intent.getStringExtra(SOURCE).orEmpty())
  }
  private val mailId: Long by lazy {
    // A missing mail id reads as 0.
    intent.getLongExtra(MAIL_ID, 0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.manage_accounts_activity)
    // Injection has to happen before initViewModel, which reads the lateinit factory; initLiveData
    // in turn depends on model being set.
    injector.appComponent.inject(this)
    initToolbar()
    initViewModel()
    initAdapter()
    initLiveData()
  }

  private fun initToolbar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.setTitle(R.string.manage_accounts)
    toolbar.setNavigationIcon(R.drawable.close_title)
    toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
  }

  private fun initViewModel() {
    // The factory ignores modelClass and always builds through the injected factory, so the cast
    // holds only for ManageAccountsActivityViewModel.
    model = ViewModelProviders.of(
        this,
        object : ViewModelProvider.Factory {
          override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return manageAccountsActivityViewModelFactory.create() as T
          }
        }).get(ManageAccountsActivityViewModel::class.java)
  }

  /**
   * Created when the activity is constructed, but it only touches model when invoked, which
   * happens after onCreate has set it.
   */
  val listener: AccountItemListener = object : AccountItemListener {
    override fun invoke(account: Account) {
      model.delete(account)
    }
  }
  val adapter = ManageAccountsAdapter(listener)

  private fun initAdapter() {
    val view = findViewById<RecyclerView>(R.id.manageAccountListView)
    view.layoutManager = LinearLayoutManager(this)
    view.adapter = adapter
  }

  private fun initLiveData() {
    model.accountList.observe(this, Observer {
      if (it == null) {
        return@Observer
      }
      adapter.submitList(it)
    })

    model.showRemoveAccountDialog.observe(this, Observer {
      if (it == null) {
        return@Observer
      }
      // Cancel tells the model to hide the dialog, and Remove passes the account being shown to
      // removeAccount.
      AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
          .setTitle(getString(R.string.remove_email, it.email))
          .setMessage(getString(R.string.remove_email_description, AppConfig.product.mailName))
          .setNegativeButton(R.string.cancel) { _, _ ->
            model.hideRemoveAccountDialog()
          }
          .setPositiveButton(R.string.remove) { _, _ ->
            model.removeAccount(it)
          }.show()
    })

    model.removingAccount.observe(this, Observer {
      if (it == null) {
        return@Observer
      }

      // The value false dismisses the stored progress dialog, and true shows a new non-cancelable
      // one and keeps a reference to it for that later dismissal.
      if (!it) {
        progressDialog?.dismiss()
        return@Observer
      }
      progressDialog = AlertDialog.Builder(this)
          .setCancelable(false)
          .setView(R.layout.removing_account_dialog)
          .show()
    })

    model.removingAccountFailure.observeEvent(this, Observer {
      if (it == null) {
        return@Observer
      }
      // The snackbar is anchored to the account list view.
      Snackbar.make(findViewById(R.id.manageAccountListView), it, Snackbar.LENGTH_SHORT).show()
    })
  }

  override fun onBackPressed() {
    // If the account for mailId is still found, the normal back navigation runs; otherwise the app
    // restarts, with the flag passed as true only when the activity was opened from Calendar.
    when (model.findAccount(mailId)) {
      true -> super.onBackPressed()
      false -> {
        restartApp(source == Source.Calendar)
      }
    }
  }
}
