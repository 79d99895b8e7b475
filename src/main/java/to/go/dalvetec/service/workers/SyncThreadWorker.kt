/*
 * Runs as a WorkManager job that makes sure one thread, chosen by the id in the input data, is
 * available locally. It first asks the thread service for the thread, and if that errors it
 * fetches the thread and its messages from the API. The fetched data is written to the thread and
 * message stores and indexed for search before the thread is emitted. Callers build the input with
 * create, since the key it writes is the one createWork reads back.
 */
package to.go.dalvetec.service.workers

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult
import to.go.bratanix.search.SearchService
import to.go.ixvatra.GetMessagesResponse
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread

@AutoFactory(implementing = [IWorkerFactory::class])
class SyncThreadWorker(
    @Provided private val messageService: MessageService,
    @Provided private val searchService: SearchService,
    @Provided private val threadService: ThreadService,
    context: Context,
    workerParams: WorkerParameters,
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // If the input has no thread id, the default -1 is passed on unchanged to the lookup.
        return fetchThread(inputData.getLong(THREAD_ID, -1))
                .map<Result> {
                    Result.success()
                }
                .onErrorReturn {
                    // Errors from both the local lookup and the server path end up here and are
                    // turned into a WorkManager result by toResult.
                    it.toResult()
                }
    }

    // Falls back to fetching the thread and its messages from the server when it is not stored locally
    private fun fetchThread(threadId: Long): Single<Thread> = threadService.getThreadForIdSingle(threadId)
            .onErrorResumeNext(Function {
                threadAndMessagesFromServer(threadId)
            })

    private fun threadAndMessagesFromServer(threadId: Long): Single<Thread> {
        // Both API requests are subscribed together, and firstOrError keeps only the first
        // emission of each. If either source errors or completes without emitting, the zip fails
        // and nothing is stored.
        return Single.zip(threadService.getThreadFromApi(threadId).firstOrError(),
                messageService.getMessagesForThreadFromApi(threadId).map(GetMessagesResponse::messages).firstOrError(),
                BiFunction { thread: Thread, messages: List<Message> -> Pair(thread, messages) })
                .flatMap { (thread, messages) ->
                    threadService.insertThread(thread)
                    // These calls run in sequence when the zipped pair arrives, so the thread is
                    // emitted only after all four store and index calls have been made.
                    messageService.insertAllMessages(messages)
                    searchService.storeThreads(listOf(thread))
                    searchService.storeMessages(messages)
                    Single.just(thread)
                }
    }

    companion object {
        /**
         * The same key is written by create and read by createWork, so the two must stay in sync.
         */
        private const val THREAD_ID = "thread_id"

        /**
         * Builds the input data for enqueuing this worker, for example create(42) yields data
         * whose thread id is 42.
         */
        fun create(threadId: Long): Data = Data.Builder()
                .putLong(THREAD_ID, threadId)
                .build()
    }
}
