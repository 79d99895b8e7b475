/*
 * Maps the short wire codes of delta transactions to enum values in both directions. Null or
 * unrecognised input falls back to UNKNOWN.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The class-level adapter does the JSON conversion through key, so Gson uses it in place of the
 * SerializedName values.
 */
@JsonAdapter(DeltaTransactionTypeAdapter::class)
enum class DeltaTransactionType(private val key: String) {
    @SerializedName("c")
    CREATE("c"),
    @SerializedName("m")
    MODIFY("m"),
    @SerializedName("d")
    DELETE("d"),
    UNKNOWN("unknown");

    companion object {
        fun toString(type: DeltaTransactionType?): String {
            // A null type is written as "unknown", the same as UNKNOWN.
            return type?.key ?: UNKNOWN.key
        }

        fun fromString(value: String?): DeltaTransactionType {
            // The lookup matches key exactly, so "x" or null gives UNKNOWN.
            return DeltaTransactionType.values().find { it.key == value } ?: UNKNOWN
        }
    }
}
