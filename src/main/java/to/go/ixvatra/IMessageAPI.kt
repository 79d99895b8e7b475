/*
 * Declares the Retrofit GET endpoints for reading a thread's messages, one message body and that
 * message's receipts. Each call gives back one parsed response as an RxJava Single.
 */
package to.go.ixvatra

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IMessageAPI {

    @GET("v2/messages/threads")
    fun getMessagesForThread(
        @Query("thread_id") threadId: Long,
        @Query("view") view: String
    ): Single<GetMessagesResponse>

    @GET("v2/messages/body")
    fun getMessageBody(
        @Query("mid") mid: String,
        @Query("mhid") mhid: String,
        @Query("grc") grc: Boolean = false
    ): Single<GetMessageBodyResponse>

    @GET("v2/messages/receipt")
    fun getMessageReceipt(
        @Query("mhid") mhid: String
    ): Single<GetMessageReceiptResponse>
}
