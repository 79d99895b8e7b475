/*
 * Indexes messages and threads for search and runs searches either on the server or against that
 * local index. Each Message or Thread becomes a SearchStoreEntry through a private
 * getSearchStoreEntry overload, with message HTML reduced to plain text by Jsoup. Entries are
 * written through SearchDao either as an Observable or synchronously on the caller's thread.
 * Drafts are never indexed, and deletes go straight to the DAO by thread or message id.
 */
package to.go.bratanix.search

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import org.jsoup.Jsoup

import to.go.bratanix.search.local.SearchDao
import to.go.bratanix.search.local.SearchStoreEntry
import to.go.synetra.scope.SessionScope
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Message
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.talk.commons.retrofit.toHot

@SessionScope
class SearchService @Inject constructor(private val searchAPI: ISearchAPI, private val searchDao: SearchDao) {

    /** This method returns a hot observable which can be subscribed more than once.
     *
     * @param query This is the string to be searched for.
     */
    fun searchThreadsRemotely(query: String): ConnectableObservable<SearchResponse> =
            searchAPI.searchThreads(SearchQuery(query)).toHot()

    /**
     * The query is wrapped as "%query%", so "inv" becomes "%inv%", the LIKE wildcard form that
     * matches the text anywhere in a field.
     */
    fun searchThreadsLocally(query: String): Single<List<Thread>> = searchDao.searchMessages("%${query}%")

    /**
     * Drafts are dropped before conversion, so a list of only drafts sends an empty list to the
     * DAO.
     */
    fun storeMessages(messages: List<Message>): Observable<List<Long>> =
            searchDao.replaceOrInsertAsync(messages.filterNot { it.isDraft }.map { getSearchStoreEntry(it) })

    /**
     * Deletes entries by the message's id before inserting the new one, mirroring the
     * replace-or-insert used by storeMessages.
     */
    fun storeMessageSync(message: Message) {
        if (message.isDraft) return
        searchDao.deleteEntries(listOf(message.id))
        searchDao.insertAll(listOf(getSearchStoreEntry(message)))
    }

    /**
     * Unlike storeMessages, threads are neither filtered nor replaced first; they go through plain
     * insertAllAsync.
     */
    fun storeThreads(threads: List<Thread>): Observable<List<Long>> =
            searchDao.insertAllAsync(threads.map { getSearchStoreEntry(it) })

    fun storeThreadSync(thread: Thread) {
        searchDao.insertAll(listOf(getSearchStoreEntry(thread)))
    }

    fun purgeData(): Observable<Int> = searchDao.purgeAsync()

    fun deleteThread(threadID: Long): Observable<Int> {
        return searchDao.deleteThreadAsync(threadID)
    }

    fun deleteThreadSync(threadId: Long): Int {
        return searchDao.deleteThread(threadId)
    }

    fun deleteMessage(messageID: String): Observable<Int> {
        return searchDao.deleteMessageAsync(messageID)
    }

    fun deleteMessageSync(messageId: String): Int {
        return searchDao.deleteMessage(messageId)
    }

    /**
     * Message entries carry no subject, and a null body is indexed as empty text.
     */
    private fun getSearchStoreEntry(message: Message): SearchStoreEntry {
        val body = extractBody(message.body ?: "")
        return SearchStoreEntry(
                threadID = message.threadId,
                messageID = message.id,
                snippet = message.snippet,
                body = body,
                fromAddress = message.from.map(Address::email).toString())
    }

    private fun getSearchStoreEntry(thread: Thread): SearchStoreEntry {
        return SearchStoreEntry(
                threadID = thread.id,
                subject = thread.subject,
                snippet = thread.snippet,
                fromAddress = thread.threadParticipant.from.map(Participant::email).toString())

    }

    /**
     * Parses the HTML and keeps only its text, so "<p>Hi <b>you</b></p>" becomes "Hi you".
     */
    private fun extractBody(html: String): String {
        return Jsoup.parse(html).text()
    }
}
