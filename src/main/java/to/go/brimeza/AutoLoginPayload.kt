/*
 * Holds a session token and email, which Gson writes and reads under those same keys.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class AutoLoginPayload(
	@SerializedName("sessionToken") val sessionToken: String,
	@SerializedName("email") val email: String
)
