/*
 * Turns the JSON error body of a failed forgot-password call into an error code and a description.
 * It falls back to UNABLE_TO_SEND_EMAIL when the code is absent or unknown, or when the body is
 * empty.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName
import retrofit2.HttpException
import java.io.IOException

data class ForgotPasswordFailureResponse(
        @SerializedName("error")
        private val _error: ForgotPasswordFailureError? = ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL,
        @SerializedName("desc")
        val description: String = ""
) {
	/**
	 * Gson does not apply Kotlin default values and sets unknown enum names to null, so _error can
	 * be null; this getter supplies the fallback.
	 */
	val error: ForgotPasswordFailureError
		get() {
			return _error ?: ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL
		}

	companion object {
		@Throws(IOException::class)
		fun fromHttpException(exception: HttpException): ForgotPasswordFailureResponse {
			// A missing response or error body becomes an empty string. string() reads the body,
			// which is why IOException is declared.
			val responseJson = exception.response()?.errorBody()?.string() ?: ""
			// Gson returns null for empty input, so a default-constructed response is used
			// instead.
			return gson.fromJson(responseJson, ForgotPasswordFailureResponse::class.java)
				?: ForgotPasswordFailureResponse()
		}
	}
}
