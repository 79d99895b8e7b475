/*
 * Declares a Retrofit service for draft and message calls. Each method maps to one endpoint, sends
 * a request body plus an X-Client-Req-ID header, and returns an RxJava type that runs the request
 * when subscribed.
 */
package to.go.alvalix

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import to.go.alvalix.poko.DraftResponse

interface IDraftAPI {

    @HTTP(path = "drafts/{id}", method = "DELETE", hasBody = true)
    fun deleteDraft(@Path("id") id: String, @Body deleteDraftRequest: DeleteDraftRequest,
                    @Header("X-Client-Req-ID") requestId: String): Completable

    @POST("drafts/upsert")
    fun upsertDraft(@Body upsertDraftRequest: UpsertDraftRequest, @Header("X-Client-Req-ID") requestId: String): Single<DraftResponse>

    @POST("messages/schedule/send")
    fun scheduleMessage(@Body sendMessageRequest: SendMessageRequest, @Header("X-Client-Req-ID") requestId: String): Single<DraftResponse>

    @POST("messages/schedule/cancel")
    fun cancelScheduledMessage(@Body cancelScheduledMessageRequest: CancelScheduledMessageRequest, @Header("X-Client-Req-ID") requestId: String): Single<CancelScheduledMessageResponse>

    /**
     * This uses the same request body type and DraftResponse result as scheduleMessage.
     */
    @POST("v2/send")
    fun sendMessage(@Body sendMessageRequest: SendMessageRequest, @Header("X-Client-Req-ID") requestId: String): Single<DraftResponse>
}
