/*
 * Holds the manage-accounts screen state as LiveData that the screen observes. Each value is
 * backed by a MutableLiveData and written through a cast, so outside callers only see read-only
 * types. Each emission of the sessions manager's current mail id reloads the account list, and an
 * empty list restarts the app. Removing an account takes two steps: delete posts the account so
 * the screen shows a confirmation dialog. removeAccount then hides the dialog, sets the progress
 * flag, and logs the matching session out, posting a one-shot failure message if logout errors.
 */
package to.go.bratanix.account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.disposables.Disposable
import to.go.bratanix.R
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.restartApp
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class ManageAccountsActivityViewModel(
  @Provided @ApplicationContext private val context: Context,
  @Provided private val sessionsManager: SessionsManager
) : ViewModel() {

  val accountList: LiveData<List<Account>> = MutableLiveData()
  val showRemoveAccountDialog: LiveData<Account> = MutableLiveData()
  val removingAccount: LiveData<Boolean> = MutableLiveData(false)
  val removingAccountFailure: LiveData<Event<Int>> = MutableLiveData()

  private val accountListDisposable: Disposable

  init {
    // The emitted mail id is ignored; any change only triggers a fresh load. The subscription
    // lasts until onCleared disposes it.
    accountListDisposable = sessionsManager.currentMailIdObservable.map {
      loadAccounts()
    }.subscribe({
      // No accounts left, so start over from scratch
      if (it.isEmpty()) {
        context.restartApp()
      }
      (accountList as MutableLiveData<List<Account>>).postValue(it)
    }, {
      // An error ends the subscription, so the list is not refreshed again after a failure.
      logger.debug("Failed to get account list", it)
    })
  }

  private fun loadAccounts() =
    getAccounts(sessionsManager)

  override fun onCleared() {
    accountListDisposable.dispose()
    super.onCleared()
  }

  fun delete(account: Account) {
    (showRemoveAccountDialog as MutableLiveData<Account>).postValue(account)
  }

  fun removeAccount(account: Account) {
    hideRemoveAccountDialog()
    (removingAccount as MutableLiveData<Boolean>).postValue(true)

    // Success and error both reset removingAccount to false; only the error path also posts the
    // failure message.
    sessionsManager.findSession(account.mailId)?.let {
      it.logoutService.logout().subscribe({
        (removingAccount as MutableLiveData<Boolean>).postValue(false)
      }, {
        (removingAccount as MutableLiveData<Boolean>).postValue(false)
        (removingAccountFailure as MutableLiveData<Event<Int>>).postEvent(R.string.unable_to_remove_account)
      })
    }
  }

  fun findAccount(mailIdNumber: Long): Boolean {
    return sessionsManager.findSession(mailIdNumber) != null
  }

  /**
   * Posting null clears the dialog state, so observers must treat null as hidden.
   */
  fun hideRemoveAccountDialog() {
    (showRemoveAccountDialog as MutableLiveData<Account>).postValue(null)
  }

  companion object {
    private val logger: Logger = LoggerFactory.getTrimmer(ManageAccountsActivityViewModel::class.java, "manage-accounts")
  }
}
