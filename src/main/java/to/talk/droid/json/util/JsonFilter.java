/*
 * Runs incoming JSON objects through a type check, then parses them into T and passes each result
 * to an optional listener. onIncomingJson is the entry point: isValidType is the subclass's gate,
 * deserialize comes from JsonParser, and fireStanzaReceived delivers the result.
 */
package to.talk.droid.json.util;

import com.google.common.base.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public abstract class JsonFilter<T> extends JsonParser<T> implements IJsonFilter {

    public static interface Listener<T> {
        void onStanzaReceived(T t);
    }

    @Nullable
    private final Listener<T> _listener;

    public JsonFilter(Class<T> tClass) {
        super(tClass);
        _listener = null;
    }

    public JsonFilter(@Nullable Listener<T> listener, Class<T> tClass) {
        super(tClass);
        _listener = listener;
    }

    @Override public void onIncomingJson(@NotNull JSONObject json) {

        if (!isValidType(json)) {
            return;
        }

        // The JSONObject is turned back into text so that LoganSquare can parse it into T; a parse
        // failure gives an absent value and nothing fires.
        Optional<T> t = deserialize(json.toString());

        if (t.isPresent()) {
            fireStanzaReceived(t.get());
        }
    }

    /**
     * Protected so that subclasses can deliver parsed objects some other way; without a listener
     * this method does nothing.
     */
    protected void fireStanzaReceived(T t) {

        if (_listener != null) {
            _listener.onStanzaReceived(t);
        }
    }

    protected abstract boolean isValidType(@NotNull JSONObject in);
}
