/*
 * Lets LoganSquare convert an enum that implements JsonEnum to and from its JSON string form,
 * mapping null to null in both directions.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class EnumGetValueTypeConverter<T extends Enum<T> & JsonEnum<T>> extends StringBasedTypeConverter<T> {

    private final JsonEnum<T> _jsonEnum;


    public EnumGetValueTypeConverter(JsonEnum<T> value) {
        _jsonEnum = value;
    }

    @Override
    public T getFromString(String str) {
        // Parsing goes through the stored constant's getEnumFromJson, so that instance only serves
        // as the lookup.
        return str == null ? null : _jsonEnum.getEnumFromJson(str);
    }

    @Override
    public String convertToString(T n) {
        return n == null ? null : n.getJsonString();
    }

}
