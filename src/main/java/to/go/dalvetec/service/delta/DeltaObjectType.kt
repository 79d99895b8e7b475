/*
 * Lists the object kinds a delta can target, read and written as short string keys through
 * DeltaObjectTypeAdapter.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(DeltaObjectTypeAdapter::class)
enum class DeltaObjectType(private val key: String) {
    @SerializedName("f")
    FOLDER("f"),
    @SerializedName("t")
    THREAD("t"),
    @SerializedName("e")
    EMAIL("e"),
    UNKNOWN("unknown");

    companion object {
        fun toString(type: DeltaObjectType?): String {
            return type?.key ?: "unknown"
        }

        /**
         * A null or unmatched key yields UNKNOWN rather than an error, and DeltaHandler then logs
         * and skips that group.
         */
        fun fromString(value: String?): DeltaObjectType {
            return values().firstOrNull { it.key == value } ?: UNKNOWN
        }
    }
}
