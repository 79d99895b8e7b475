/*
 * Parses a source name by exact, case-sensitive match, and falls back to Mail for any unknown
 * string.
 */
package to.go.bratanix.account

enum class Source {
  Mail, Calendar;

  companion object {

    fun from(value: String) =
      values().find { it.toString() == value } ?: Mail
  }
}
