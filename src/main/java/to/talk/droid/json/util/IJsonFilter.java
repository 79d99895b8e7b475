/*
 * Contract for a receiver that gets each incoming JSON object.
 */
package to.talk.droid.json.util;

import org.json.JSONObject;

public interface IJsonFilter {
    public void onIncomingJson(JSONObject json);
}
