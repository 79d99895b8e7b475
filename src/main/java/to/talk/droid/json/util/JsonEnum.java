/*
 * Contract for enums that convert each constant to and from a JSON string.
 */
package to.talk.droid.json.util;

public interface JsonEnum<T extends Enum<T>> {

    public String getJsonString();
    public T getEnumFromJson(String indexJson);
}
