/*
 * Holds one server error reply that Gson fills from the annotated JSON keys; the error key is
 * mapped to FMErrorType by that enum's adapter.
 */
package to.go.talrolor.utils.network

import com.google.gson.annotations.SerializedName

data class FMError(@SerializedName("reqId") var reqId: String,
                   @SerializedName("error") var error: FMErrorType,
                   @SerializedName("desc") var desc: String?,
                   @SerializedName("parameter") var parameter: String?,
                   @SerializedName("detail") var detail: String?,
                   @SerializedName("retry") var retry: Boolean?)
