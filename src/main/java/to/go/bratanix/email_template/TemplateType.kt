/*
 * Maps short template type codes to enum constants, with UNKNOWN for codes that match nothing.
 */
package to.go.bratanix.email_template

enum class TemplateType(val value: String) {
    USER_CREATED("U"),
    SYSTEM("S"),
    SYSTEM_UPDATED("SU"),
    UNKNOWN("");

    companion object {
        // Case-insensitive lookup by value; falls back to UNKNOWN.
        fun getTemplateType(data: String): TemplateType {
            // Scans in declaration order and returns the first exact match, ignoring case. For
            // example, "su" yields SYSTEM_UPDATED, while "s" yields SYSTEM.
            for (templateType in values()) {
                if (templateType.value.equals(data, ignoreCase = true)) {
                    return templateType
                }
            }
            return UNKNOWN
        }
    }
}
