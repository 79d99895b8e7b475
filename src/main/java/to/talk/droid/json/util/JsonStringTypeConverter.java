/*
 * Base converter for types stored as JSON strings; it leaves out a field entirely when its value
 * is null.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class JsonStringTypeConverter<T> extends StringBasedTypeConverter<T> {

    // Null values are skipped instead of being written.
    @Override public void serialize(T object, String fieldName, boolean writeFieldName, JsonGenerator jsonGenerator) throws IOException {

        if (object != null) {

            super.serialize(object, fieldName, writeFieldName, jsonGenerator);
        }
    }

    /**
     * Subclasses must supply the string written for each non-null value.
     */
    @Override
    public abstract String convertToString(T enumObject);
}
