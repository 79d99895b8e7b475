/*
 * Maps the error codes in the forgot-password failure body to enum constants when Gson parses it.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

enum class ForgotPasswordFailureError {
	@SerializedName("DomainNotFound")
	DOMAIN_NOT_FOUND,
	@SerializedName("AccountNotFound")
	ACCOUNT_NOT_FOUND,
	@SerializedName("ALTERNATE_EMAIL_NOT_FOUND")
	ALTERNATE_EMAIL_NOT_FOUND,
	/**
	 * The wire value BAD_REQUEST arrives as this constant, whose name differs from it.
	 */
	@SerializedName("BAD_REQUEST")
	NON_FLOCK_CLOUD_DOMAIN,
	/**
	 * EMAIL_SENDING_TIMEOUT maps here; this constant is also the fallback used by
	 * ForgotPasswordFailureResponse.
	 */
	@SerializedName("EMAIL_SENDING_TIMEOUT")
	UNABLE_TO_SEND_EMAIL
}
