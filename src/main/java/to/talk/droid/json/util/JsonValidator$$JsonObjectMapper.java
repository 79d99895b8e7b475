/*
 * JSON mapper for the abstract JsonValidator. It reads nothing and writes no fields, because the
 * base type has no fields of its own and cannot be instantiated.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class JsonValidator$$JsonObjectMapper extends JsonMapper<JsonValidator> {

    // The validator is abstract and cannot be instantiated, so nothing is parsed.
    @Override
    public JsonValidator parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        return null;
    }

    /**
     * Every field is ignored, since there is no instance to fill.
     */
    @Override
    public void parseField(JsonValidator instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    }

    /**
     * Writes only the enclosing braces; with writeStartAndEnd true the output is "{}", and with
     * false nothing at all is written.
     */
    @Override
    public void serialize(JsonValidator object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
