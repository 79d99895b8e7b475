/*
 * Parses "a=1&b=2" into a map; duplicate keys keep their last value.
 */
package to.talk.commons

fun convertParamsToMap(s: String): Map<String, String> {
    return s.split("&")
            .associate {
                val (left, right) = it.split("=")
                left to right
            }
}
