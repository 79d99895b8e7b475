/*
 * Searches locally stored contacts for mail compose and calendar invites, keeps that local store
 * in step with the server, and fetches a per-flow ranking for every contact. A sync starts from
 * the foreground callback registered in init. fetchContactsIfRequired lets only one sync run at a
 * time, guarded by isSyncing. fetchContacts and updateStore then call each other page by page
 * until the saved cursor reaches the response's entityLatestVersion. lookupContacts writes the
 * server's ordering into each stored contact and records lastUpdateTime.
 * sendContactSuggestionClickedEvent reports that time along with prefix-match flags.
 */
package to.go.zentarel

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.valtelor.service.WorkQueue
import to.go.cydanix.poko.Contact
import to.go.cydanix.poko.toContact
import to.go.zentarel.api.ContactsApi
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.db.dao.ContactsDao
import to.go.velrotia.MedusaEventManager
import to.go.torvonex.scheduler.ExponentialBackOffRetrial
import to.talk.commons.extensions.associateWithIndex
import to.talk.commons.retrofit.toHot
import to.talk.logging.LoggerFactory

@SessionScope
class ContactsService @Inject constructor(
  private val contactsApi: ContactsApi,
  private val contactsDao: ContactsDao,
  private val contactStore: ContactStore,
  private val workQueue: WorkQueue,
  private val medusaEventManager: MedusaEventManager,
  backgroundMonitor: BackgroundMonitor,
  @Email private val email: String
) {

  companion object {
    private val logger = LoggerFactory.getTrimmer(ContactsService::class.java, "contacts")
  }

  /**
   * Shared by the foreground callback and the async callbacks. It stays true for the whole
   * multi-page sync and is cleared only on completion or on a fetch or write error.
   */
  private val isSyncing = AtomicBoolean(false)

  init {
    // The app may return to the foreground repeatedly. A callback that arrives while a sync is
    // running is dropped by the isSyncing guard.
    backgroundMonitor.onMoveToForegroundWithDelay {
      fetchContactsIfRequired()
    }
  }

  fun searchContacts(searchTerm: String, flowType: FlowType): List<Contact> {
    // A trimmed term splits on the first single space only. For example, "ann lee" gives ["ann",
    // "lee"] and "ann b lee" gives ["ann", "b lee"], while "ann" alone takes the all-fields path.
    val searchTokens = searchTerm.trim().split(' ', limit = 2)
    val contacts = if (searchTokens.size == 2) {
      searchContactsMatchingFirstAndLastName(searchTokens[0], searchTokens[1], flowType)
    } else {
      searchContactsMatchingAllFields(searchTerm.trim(), flowType)
    }
    // Duplicates are merged before the cap, so up to 10 distinct emails are returned rather than
    // 10 raw rows.
    val uniqueContacts = contacts.deduplicateContacts().take(10)

    logger.debug("Contacts returned for search query $searchTerm = $uniqueContacts")
    return uniqueContacts
  }

  private fun searchContactsMatchingAllFields(searchTerm: String, flowType: FlowType): List<Contact> {
    return when (flowType) {
      FlowType.MAIL_COMPOSE -> {
        val managedContacts = contactsDao.searchContactsForMailCompose(searchTerm)
        // The last-name query runs only when the first query matches nothing. Its results are
        // returned directly and never combined with the first query's.
        if (managedContacts.isEmpty()) {
          return contactsDao.searchContactsWithLastNameForMailCompose(searchTerm)
        }
        managedContacts
      }
      FlowType.CALENDAR_INVITE -> {
        val managedContacts = contactsDao.searchContactsForCalendarInvite(searchTerm)
        if (managedContacts.isEmpty()) {
          return contactsDao.searchContactsWithLastNameForCalendarInvite(searchTerm)
        }
        managedContacts
      }
    }
  }

  private fun searchContactsMatchingFirstAndLastName(
    firstName: String,
    lastName: String,
    flowType: FlowType
  ): List<Contact> {
    return when (flowType) {
      FlowType.MAIL_COMPOSE -> {
        contactsDao.searchContactsWithFirstAndLastNameForMailCompose(firstName, lastName)
      }
      FlowType.CALENDAR_INVITE -> {
        contactsDao.searchContactsWithFirstAndLastNameForCalendarInvite(firstName, lastName)
      }
    }
  }

  fun getContacts(emails: List<String>): Observable<List<Contact>> {
    return contactsDao.getContactsAsync(emails)
  }

  fun getContact(email: String): Single<String> {
    return contactsDao.getContact(email)
  }

  /**
   * Starts a contact sync unless one is already running.
   */
  private fun fetchContactsIfRequired() {
    // getAndSet returns the previous value, so only the caller that flips false to true starts a
    // sync. The flag is cleared once paging finishes or a fetch or database write fails.
    if (isSyncing.getAndSet(true)) return
    fetchContacts()
  }

  private fun fetchContacts() {
    // Resumes from the cursor saved after the last successfully written page.
    val request = SyncContactsRequest(email, cursor = contactStore.lastCursor)
    val retryDelaySeconds = 1L
    // Failed calls are retried through ExponentialBackOffRetrial, seeded with retryDelaySeconds.
    // Only errors that pass through it reach the handler that clears isSyncing.
    contactsApi.syncContacts(request).retryWhen(ExponentialBackOffRetrial(retryDelaySeconds))
        .toHot()
        .subscribe({
          updateStore(it)
        }, {
          logger.error("Failed to sync contacts", it)
          isSyncing.set(false)
        })
  }

  private fun updateStore(syncContactResponse: SyncContactResponse) {
    logger.debug("Inserting contacts in store, contacts size: ${syncContactResponse.contacts.size}")
    // An entry that is flagged deleted or has no email is removed by id. For example, ids 1
    // (deleted), 2 (email null) and 3 (valid) give delete [1, 2] and insert [3].
    val contactIdsToDelete = syncContactResponse.contacts.filter {
      it.deleted || it.properties.email == null
    }.map { it.id }
    val contactsToInsert = syncContactResponse.contacts.filterNot {
      contactIdsToDelete.contains(it.id)
    }.map { it.toContact() }

    contactsDao.updateContacts(contactsToInsert, contactIdsToDelete).subscribe({
      // The cursor advances only after the write succeeds, so a failed write leaves the next sync
      // refetching the same page.
      contactStore.lastCursor = syncContactResponse.cursor
      // If there is still more contacts to be synced, fetch the remaining.
      if (syncContactResponse.cursor == syncContactResponse.entityLatestVersion) {
        isSyncing.set(false)
        // The periodic LookupContactWorker is enqueued only after a sync has reached the final
        // page.
        val contactsTypeWorker = LookupContactWorker.create(Unit)
        workQueue.enqueuePeriodic(contactsTypeWorker, LookupContactWorker::class)
      } else {
        // This recurses for the next page. isSyncing stays true across every page.
        fetchContacts()
      }
    }, {
      logger.warn("Failed to insert contacts : ${contactsToInsert.toString()} and delete contacts with ids: ${contactIdsToDelete.toString()}", it)
      isSyncing.set(false)
    })
  }

  fun lookupContacts(): Single<List<Contact>> {
    // Asks for orderings for both flows, using their server string values.
    val request = LookupContactsRequest(email, mutableListOf(FlowType.MAIL_COMPOSE.value, FlowType.CALENDAR_INVITE.value))
    val contactsUpdated = contactsApi.lookupContacts(request).flatMapSingle { response ->
      contactsDao.getAllContacts().map { allContacts ->
        updateContactIndexes(response.contactsOrder, allContacts)
      }
    }.firstOrError().doAfterSuccess { allContacts ->
      if (allContacts.isNotEmpty()) {
        contactsDao.insertContacts(allContacts)
        contactStore.lastUpdateTime = System.currentTimeMillis()
        logger.debug("Contacts updated with indexes")
      }
    }.doOnError {
      logger.error("Contacts lookup api failed", it)
    }

    return contactsUpdated
  }

  private fun updateContactIndexes(contactsOrder: ContactsOrder, allContacts: List<Contact>): List<Contact> {
    val mailLookupOrderSequence =
        contactsOrder.mailCompose.associateWithIndex()
    val calendarLookupOrderSequence =
        contactsOrder.calendarInvite.associateWithIndex()

    for (contact in allContacts) {
      // Mutates the contacts in place. Contacts that are absent from the server's list get
      // Int.MAX_VALUE instead of an index.
      contact.mailLookupOrder = mailLookupOrderSequence[contact.id] ?: Int.MAX_VALUE
      contact.calendarLookupOrder = calendarLookupOrderSequence[contact.id] ?: Int.MAX_VALUE
    }

    return allContacts
  }

  /**
   * Merges contacts sharing an email (ignoring case), filling missing names from later duplicates.
   */
  private fun List<Contact>.deduplicateContacts(): List<Contact> {
    // The key is the email lowercased with the default locale. The first contact seen for each key
    // seeds the fold, and later ones only fill its gaps.
    return this.groupingBy { it.email.lowercase(Locale.getDefault()) }.fold(
        { _, curContact ->
          curContact
        },
        { _, curContact, newContact ->
          getUpdatedContact(curContact, newContact)
        }).values.toList()
  }

  /**
   * Mutates and returns curContact. A name field is filled only when it is null or empty, so the
   * first non-empty value found wins.
   */
  private fun getUpdatedContact(curContact: Contact, newContact: Contact): Contact {
    if (curContact.name.isNullOrEmpty()) {
      curContact.name = newContact.name
    }

    if (curContact.firstName.isNullOrEmpty()) {
      curContact.firstName = newContact.firstName
    }

    if (curContact.lastName.isNullOrEmpty()) {
      curContact.lastName = newContact.lastName
    }

    return curContact
  }

  fun sendContactSuggestionClickedEvent(
    query: String,
    lookupType: String,
    contactEmailIds: List<String>,
    selectedContactEmail: String,
    selectedContactFirstName: String?,
    selectedContactLastName: String?,
    position: Int
  ) {
    medusaEventManager.autocompleteSuggestionsReturned(
        query = query,
        lookupType = lookupType,
        contactEmailIds = contactEmailIds,
        selectedContact = selectedContactEmail,
        firstName = selectedContactFirstName,
        lastName = selectedContactLastName,
        position = position,
        lastUpdateTime = contactStore.lastUpdateTime,
        matchByFirstName = selectedContactFirstName?.startsWith(query) ?: false,
        matchByEmailId = selectedContactEmail.startsWith(query),
        matchByLastName = selectedContactLastName?.startsWith(query) ?: false
    )
  }
}
