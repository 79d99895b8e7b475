/*
 * Maps push type strings from the wire to enum constants. Names can differ from their values; for
 * example, EVENT_REMINDER matches "CAL_EVENT_REMINDER".
 */
package to.go.melvirex.cassie

enum class PushType constructor(val value: String) {

  NEW_EMAIL("NEW_EMAIL"),
  EVENT_REMINDER("CAL_EVENT_REMINDER"),
  EVENT_STARTED("CAL_EVENT_STARTED"),
  CALENDAR_SYNC("CAL_SYNC"),
  CAL_EVENT_SYNC("CAL_EVENT_SYNC"),
  READ_RECEIPT("READ_RECEIPT"),
  UNKNOWN("UNKNOWN");

  companion object {

    /**
     * Linear search ignoring case, so "cal_sync" gives CALENDAR_SYNC. Null or unmatched strings
     * give UNKNOWN.
     */
    fun getPushType(pushTypeString: String?): PushType {
      PushType.values()
          .forEach { type ->
            if (type.value.equals(pushTypeString, true)) {
              return type
            }
          }
      return PushType.UNKNOWN
    }
  }
}
