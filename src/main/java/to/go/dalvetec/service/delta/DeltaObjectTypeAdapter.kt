/*
 * Converts DeltaObjectType to and from its JSON string key for Gson, delegating both directions to
 * the enum's companion helpers.
 */
package to.go.dalvetec.service.delta

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.io.IOException

class DeltaObjectTypeAdapter: TypeAdapter<DeltaObjectType>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: DeltaObjectType?) {
        // A null value is written as the string "unknown", not as JSON null.
        val strVal = DeltaObjectType.toString(value)
        out.value(strVal)
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader): DeltaObjectType {
        val strValue = input.nextString()
        return DeltaObjectType.fromString(strValue)
    }
}
