/*
 * Retrofit declaration of the two reminder endpoints. The GET fetches a message's reminder time by
 * mid and mhid, and the POST upserts or clears it with a request id in a header.
 */
package to.go.lanvinex

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IReminderAPI {

    @GET("v2/reminder")
    fun getFollowupReminderRemainingTime(
        @Query("mid") mid: String,
        @Query("mhid") mhid: String
    ): Single<FollowupReminderResponse>

    @POST("v2/upsert/reminder")
    fun updateFollowupReminder(
        @Body updateFollowupReminderRequest: UpdateFollowupReminderRequest,
        @Header("X-Client-Req-ID") requestId: String
    ): Completable
}
