/*
 * Registers with LoganSquare a converter that writes and reads the given enum through its JsonEnum
 * string form, using tEnum for parsing.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.LoganSquare;

public class TypeRegistrar {

    public static <T extends Enum<T> & JsonEnum<T>> void registerEnumTypeConverter(
            Class<T> tClass,
            T tEnum
    ) {

        EnumGetValueTypeConverter<T> tEnumGetValueTypeConverter = new EnumGetValueTypeConverter<>(tEnum);

        LoganSquare.registerTypeConverter(tClass, tEnumGetValueTypeConverter);
    }
}
