/*
 * Keeps a LiveData list of account items in step with the current session. A subscription created
 * during construction rebuilds the list each time currentMailIdObservable emits. It publishes the
 * list with postValue, which delivers it on the main thread. That subscription is disposed in
 * onCleared. switchAccount changes the session and reports an analytics event only when the
 * account id actually changes.
 */
package to.go.bratanix.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import to.go.bratanix.session.SessionsManager
import to.go.velrotia.MedusaEventManager
import to.talk.logging.LoggerFactory

@AutoFactory
class SwitchAccountDialogViewModel(
    @Provided private val sessionsManager: SessionsManager,
    @Provided private val medusaEventManager: MedusaEventManager
) : ViewModel() {

    companion object {
        internal val logger = LoggerFactory.getTrimmer(SwitchAccountDialogViewModel::class.java, "switch-account")
    }

    private val _accountListLiveData = MutableLiveData<List<AccountItem>>()
    val accountListLiveData: LiveData<List<AccountItem>>
        get() = _accountListLiveData

    private val currentMailIdSubscription = sessionsManager.currentMailIdObservable
        .map { getAccountList() }
        .subscribe(_accountListLiveData::postValue, { logger.debug("Failed to get account list", it) })

    override fun onCleared() {
        currentMailIdSubscription.dispose()
        super.onCleared()
    }

    private fun getAccountList() = getAccounts(sessionsManager).map { AccountItem(it, isAccountSelected(it.email)) }

    /**
     * An account is marked selected only when more than one session exists, so a lone account is
     * never highlighted.
     */
    private fun isAccountSelected(email: String) =
        sessionsManager.sessions().size > 1 && sessionsManager.provideEmail() == email

    fun switchAccount(account: Account) {
        val oldAccountId = sessionsManager.sessionComponent?.sessionStore?.accountId
        sessionsManager.switchSession(account.mailId)
        val newAccountId = sessionsManager.sessionComponent?.sessionStore?.accountId

        // No event is sent when either id is unknown or when they match, for example when the
        // current account is tapped.
        if (oldAccountId != null && newAccountId != null && oldAccountId != newAccountId) {
            medusaEventManager.accountSwitched(sessionsManager.sessions().size, newAccountId)
        }
    }
}
