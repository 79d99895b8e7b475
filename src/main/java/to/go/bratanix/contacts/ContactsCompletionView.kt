/*
 * A chip-based recipient field. It injects the session-scoped ContactsAdapter and uses it for
 * autocomplete from the first typed character. Typed text becomes chips on Enter, on focus loss,
 * or after a space that follows a valid email. Before it converts free text, it reports the last
 * unchipped token to the adapter as a no-match query. Suggestion clicks are reported through the
 * adapter too. ignoreTextChangedEvents guards afterTextChanged while the chips are rebuilt.
 */
package to.go.bratanix.contacts

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import com.hootsuite.nachos.NachoTextView
import com.hootsuite.nachos.chip.ChipInfo

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.zentarel.ContactInfo
import to.go.zentarel.FlowType
import to.go.ixvatra.poko.Address

class ContactsCompletionView(context: Context, attrs: AttributeSet) : NachoTextView(context, attrs) {

    @Inject
    lateinit var adapter: ContactsAdapter

    private var ignoreTextChangedEvents = false

    init {
        // Fails if no session component exists when the view is constructed.
        val sessionInjector = injector.sessionComponent!!
        sessionInjector.inject(this)

        threshold = 1
        setAdapter(adapter)
        // New line, comma and semicolon each end the current chip
        setChipTerminators(mapOf(
            '\n' to 1,
            ',' to 1,
            ';' to 1
        ))
    }

    fun setContacts(contactList: List<ContactInfo>?) {
        // The chip text is the email and the chip data is the full ContactInfo. A null list is
        // passed on as null.
        val chipInfoList = contactList?.let { contacts -> contacts.map { ChipInfo(it.email, it) } }
        setTextWithChips(chipInfoList)
    }

    fun setAddress(addressList: List<Address>?) {
        val chipInfoList = addressList?.map { ChipInfo(it.email, it) }
        setTextWithChips(chipInfoList)
    }

    fun setFlowType(flowType: FlowType) {
        adapter.flowType = flowType
    }

    fun getContacts(): List<ContactInfo> {
        // toSet drops repeated addresses. Each value is used as both the name and the email.
        val chipsAndTokens = chipAndTokenValues.toSet()
        return chipsAndTokens.map { ContactInfo(it, it) }
    }

    fun getAddresses(): List<Address> {
        val chipsAndTokens = chipAndTokenValues.toSet()
        return chipsAndTokens.map { Address(it, it) }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Leaving the field turns any leftover typed text into chips.
        if (!focused) {
            sendNoContactMatchEvent()
            setTextWithChips()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            sendNoContactMatchEvent()
            setTextWithChips()
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun afterTextChanged(message: Editable) {
        super.afterTextChanged(message)

        // We leverage this callback to handle the case where the user types a space after
        // entering an email not present in the suggestion list

        if (ignoreTextChangedEvents || tokenValues.isEmpty()) {
            return
        }

        val text = tokenValues.last()
        if (text.endsWith(' ') && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()) {
            sendNoContactMatchEvent()
            setTextWithChips()
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return try {
            // Any exception from a menu action, such as paste, becomes a toast, and the action
            // still counts as handled.
            super.onTextContextMenuItem(id)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.error_performing_action, Toast.LENGTH_SHORT).show()
            true
        }
    }

    override fun toString(): String {
        return try {
            // Any throwable from the parent's toString becomes an empty string.
            super.toString()
        } catch (ignored: Throwable) {
            ""
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (tokenValues.isNotEmpty()){
            // The query is the unchipped text that was typed before the click, read before super
            // replaces it with a chip.
            val query = tokenValues.last()
            adapter.sendContactSelectedEvent(query, position)
        }
        return super.onItemClick(adapterView, view, position, id)
    }

    private fun setTextWithChips() {
        // Rebuilding the text fires afterTextChanged again, and the flag makes that call return
        // early instead of looping.
        ignoreTextChangedEvents = true

        // Every chip and leftover token is rebuilt with its text as plain string data, so earlier
        // ContactInfo or Address data is not kept.
        val chipList = chipAndTokenValues.map { ChipInfo(it, it) }
        setTextWithChips(chipList)

        ignoreTextChangedEvents = false
    }

    private fun sendNoContactMatchEvent() {
        // When no typed text is left, there is no query to report.
        if (tokenValues.isEmpty()) {
            return
        }

        // Reports the last typed token as a query that was entered without selecting a suggestion
        adapter.sendNoContactMatchEvent(tokenValues.last())

    }
}
