/*
 * Turns HTTP error bodies into FMError and decides whether a failed call should be retried.
 */
package to.go.talrolor.utils.network

import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.ResponseBody
import java.nio.charset.Charset

val gson = Gson()

val PermanentErrorCodes = arrayOf(400, 401, 402, 403, 404, 405, 429)

fun <T> Response<T>.toFMError(): FMError? {
    return this.errorBody()?.toFMError()
}

fun okhttp3.Response.toFMError(): FMError {
    return this.body()?.toFMError() ?: FMError("",
            error = FMErrorType.UnknownError,
            desc = "",
            parameter = "",
            detail = "",
            retry = null)
}

private fun ResponseBody.toFMError(): FMError? {
    return try {
        // Buffers the whole body and parses a clone, so the body stays unread for later consumers.
        // Any read or JSON failure yields null.
        this.source().request(Long.MAX_VALUE)
        val bodyString = this.source().buffer().clone().readString(Charset.defaultCharset())
        gson.fromJson(bodyString, FMError::class.java)
    } catch (e: Exception) {
        null
    }
}

fun Throwable.isPermanentError(): Boolean {
    // A failure is permanent if its status is listed or its body sets retry to false. For example,
    // a 500 with retry false is permanent, a 500 without retry is not, and non-HTTP errors never
    // are.
    return this is HttpException && (PermanentErrorCodes.contains(this.code()) || this.response()?.toFMError()?.retry == false)
}

fun Throwable.isNotPermanentError(): Boolean {
    return !isPermanentError()
}
