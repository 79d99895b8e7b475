/*
 * Wraps LoganSquare serialization and parsing so that failures come back as an absent Optional
 * instead of an exception. The unSafe variants throw instead. The static methods log through the
 * class logger, while the instance methods log through getLogger and use the class given to the
 * constructor as the target type. Empty or null input always gives an absent value.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchMapperException;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonParser<T> {

    private static final Logger _logger = LoggerFactory.getLogger(JsonParser.class);
    protected final Class<T> _tClass;

    public JsonParser(Class<T> tClass) {
        _tClass = tClass;
    }

    /**
     * A NoSuchMapperException, meaning the type has no registered mapper, is logged at error
     * level, while any other failure is logged only at debug level; a null object gives absent
     * without any logging.
     */
    @SuppressWarnings("unchecked")
    public static <U> Optional<String> serialize(@Nullable U object) {

        if (object != null) {

            try {
                String json = unSafeSerialize(object);

                return Optional.of(json);

            } catch (NoSuchMapperException e) {
                _logger.error("Serialization error: ", e);
            } catch (Exception e) {
                _logger.debug("Serialization error:", e);
            }
        }

        return Optional.absent();
    }

    /**
     * Null input throws instead of being passed on to LoganSquare.
     */
    public static <U> String unSafeSerialize(@Nullable U object) throws Exception {

        if (object != null) {
            String json = LoganSquare.serialize(object);
            return json;
        }

        throw new Exception("null while serializing");
    }

    public static <T> Optional<T> deserialize(@Nullable String jsonString, Class<T> clazz) {

        return deserialize(jsonString, clazz, _logger);
    }

    public static <T> Optional<List<T>> deserializeList(@Nullable String string, Class<T> clazz) {
        return deserializeList(string, clazz, _logger);
    }

    /**
     * Instance forms bind the target class to _tClass and log through the overridable getLogger.
     */
    public Optional<T> deserialize(@Nullable String string) {
        return deserialize(string, _tClass, getLogger());
    }

    public Optional<List<T>> deserializeList(@Nullable String string) {
        return deserializeList(string, _tClass, getLogger());
    }

    public Optional<Map<String, T>> deserializeMap(@Nullable String string) {
        return deserializeMap(string, _tClass, getLogger());
    }

    /**
     * Every exception is caught here, including the one for null or empty input and any
     * InvalidJsonException thrown by a JsonValidator, so callers only ever see absent or a value.
     */
    @SuppressWarnings("ConstantConditions")
    private static <T> Optional<T> deserialize(@Nullable String jsonString, Class<T> clazz, Logger logger) {

        T t = null;

        try {
            t = unSafeDeserialize(jsonString, clazz);

        } catch (Exception ignored) {
            logger.debug("ignoring json:", ignored);
        }

        return Optional.fromNullable(t);
    }

    /**
     * Both null and "" throw before any parsing; for example, unSafeDeserialize("", Foo.class)
     * throws and never calls LoganSquare.
     */
    @NotNull public static <T> T unSafeDeserialize(@Nullable String jsonString, Class<T> clazz) throws Exception {

        if (!Strings.isNullOrEmpty(jsonString)) {
            return LoganSquare.parse(jsonString, clazz);
        }

        throw new Exception("jsonString null or empty while deserializing");
    }

    /**
     * Unlike the single-object form, only IOException is turned into absent here; other exceptions
     * reach the caller.
     */
    private static <T> Optional<List<T>> deserializeList(@Nullable String string, Class<T> clazz, Logger logger) {

        List<T> ts = null;

        if (!Strings.isNullOrEmpty(string)) {

            try {
                ts = LoganSquare.parseList(string, clazz);

            } catch (IOException e) {
                logger.debug("ignoring json:", e);
            }
        }

        return Optional.fromNullable(ts);
    }

    /**
     * Parses a JSON object whose values are all T into a map keyed by the JSON field names, with
     * the same IOException-only catch as the list form.
     */
    private static <T> Optional<Map<String, T>> deserializeMap(
            @Nullable String string,
            Class<T> clazz,
            Logger logger
    ) {
        Map<String, T> tMap = null;

        if (!Strings.isNullOrEmpty(string)) {
            try {
                tMap = LoganSquare.parseMap(string, clazz);

            } catch (IOException e) {
                logger.debug("ignoring json:", e);
            }
        }

        return Optional.fromNullable(tMap);
    }

    /**
     * The element class is passed along so that LoganSquare can pick the mapper for the list's
     * elements; a null list gives absent.
     */
    public static <U> Optional<String> serializeList(@Nullable List<U> list, Class<U> uClass) {

        if (list != null) {

            try {
                return Optional.of(LoganSquare.serialize(list, uClass));

            } catch (Exception e) {
                _logger.debug("Serialization of list error:", e);
            }
        }

        return Optional.absent();
    }

    /**
     * Subclasses can override this to send the debug logs of the instance parse methods to their
     * own logger.
     */
    protected Logger getLogger() {
        return _logger;
    }
}
