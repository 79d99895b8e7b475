/*
 * A Gson adapter that passes both directions to the enum's companion functions, so the JSON holds
 * only the short key string.
 */
package to.go.dalvetec.service.delta

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class DeltaTransactionTypeAdapter : TypeAdapter<DeltaTransactionType>() {
    override fun write(out: JsonWriter, value: DeltaTransactionType?) {
        // A null value is written as the string "unknown", never as JSON null.
        out.value(DeltaTransactionType.toString(value))
    }

    override fun read(input: JsonReader): DeltaTransactionType {
        // nextString needs a string token, so a JSON null token throws instead of giving UNKNOWN.
        return DeltaTransactionType.fromString(input.nextString())
    }
}
