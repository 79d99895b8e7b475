/*
 * Backs an autocomplete dropdown of contacts. The Filter searches the contacts service for each
 * query and maps the results to ContactInfo, showing a localized "me" name for the user's own
 * address. publishResults then replaces the adapter's list and refreshes its views. Two flags
 * limit the performance action to one start and one stop per session: a null query resets them,
 * the first filtering starts the action, and the first published non-null query stops it. flowType
 * goes into both the searches and the click or no-match analytics events.
 */
package to.go.bratanix.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.databinding.ContactItemBinding
import to.go.cydanix.poko.Contact
import to.go.zentarel.ContactInfo
import to.go.zentarel.ContactsService
import to.go.zentarel.FlowType
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.solnenor.PerformanceTracker

class ContactsAdapter @Inject constructor(private val contactsService: ContactsService, 
                                          @ApplicationContext private val context: Context,
                                          @Email private val selfEmail: String,
                                          private val performanceTracker: PerformanceTracker)
    : BaseAdapter(), Filterable {

    private val contacts = mutableListOf<ContactInfo>()
    /**
     * Set once the stop has been reported; cleared only by a null query.
     */
    private var isEventSent = false
    /**
     * Keeps repeated filtering from restarting the action until a null query resets it.
     */
    private var isEventStarted = false
    /**
     * Set from outside, for example by the completion view, before filtering; it picks the search
     * scope and labels the events.
     */
    var flowType = FlowType.MAIL_COMPOSE

    companion object {
        /**
         * Placeholder email and name values that mark an event where no suggestion was chosen.
         */
        const val NO_MATCH = "no match"
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row keeps its binding, so getBinding only works on views that this method
        // inflated.
        val itemBinding = if (convertView == null) {
            ContactItemBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        } else {
            DataBindingUtil.getBinding<ContactItemBinding>(convertView)!!
        }

        itemBinding.viewModel = getItem(position)
        return itemBinding.root
    }

    override fun getItem(position: Int): ContactInfo {
        return contacts[position]
    }

    /**
     * The id is just the position, so the same id can point to a different contact after the list
     * is filtered again.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                // A null query starts a new session, so the next search is timed again.
                if(query == null){
                    isEventStarted = false
                    isEventSent = false
                }
                if(!isEventStarted) {
                    performanceTracker.startAction("autocomplete_list_render",
                        emptyMap(), "autocomplete_list_render")
                    isEventStarted = true
                }
                // Filter runs this on a worker thread, and a null query is searched as an empty
                // string.
                val filterResults: List<ContactInfo> = contactsService
                        .searchContacts(query as String? ?: "", flowType)
                        .map { createContactInfo(it) }

                return FilterResults().apply {
                    values = filterResults
                    count = filterResults.size
                }
            }



            override fun publishResults(query: CharSequence?, filterResults: FilterResults) {
                // Null values leave the current list and views unchanged.
                val contactInfoList = filterResults.values ?: return

                @Suppress("UNCHECKED_CAST")
                val validContacts = contactInfoList as List<ContactInfo>
                contacts.clear()
                contacts.addAll(validContacts)
                notifyDataSetChanged()
                // Only the first non-null result after a start stops the action, and it reports
                // how many rows were shown.
                if (query != null && !isEventSent) {
                    performanceTracker.stopAction("autocomplete_list_render",
                        mapOf("totalResults" to validContacts.size))
                    isEventSent = true
                }
            }

            /**
             * Decides the text put into the field for a picked row: the contact's email, not its
             * display name.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is ContactInfo) {
                    resultValue.email
                } else {
                    resultValue.toString()
                }
            }
        }
    }

    override fun getCount(): Int {
        return contacts.size
    }

    fun sendContactSelectedEvent(query: String, position: Int) {
        val selectedContact = getItem(position)
        // Reports at most the first five shown emails. With eight rows, only rows 0 to 4 are sent.
        val suggestions = contacts.take(5).map { it.email }
        contactsService.sendContactSuggestionClickedEvent(query, flowType.value,
                contactEmailIds = suggestions, selectedContactEmail = selectedContact.email , selectedContactFirstName = selectedContact.firstName,
            selectedContactLastName = selectedContact.lastName, position = position + 1)
    }

    fun sendNoContactMatchEvent(query: String) {
        contactsService.sendContactSuggestionClickedEvent(query, flowType.value,
            contactEmailIds = emptyList(), selectedContactEmail = NO_MATCH, selectedContactFirstName =  NO_MATCH,
            selectedContactLastName = NO_MATCH, position = 0)
    }

    fun createContactInfo(contact: Contact) : ContactInfo {
        val name = when {
            contact.email.equals(selfEmail, ignoreCase = true) -> context.getString(R.string.me)
            else -> contact.name ?: ""
        }
        return ContactInfo(name, contact.email, contact.firstName, contact.lastName)
    }
}
