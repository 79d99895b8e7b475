package to.go.ralrazo.poko

/**
 * The user's access to a calendar, from its "role" string.
 */
enum class Role(val value: String) {
    OWNER("owner"),
    WRITER("writer"),
    READER("reader"),
    FREEBUSY("freebusy"),
    UNKNOWN("");

    companion object {
        fun getRole(role: String?): Role =
            values().firstOrNull { it != UNKNOWN && it.value.equals(role, ignoreCase = true) } ?: UNKNOWN

        fun hasEditAccess(role: String?): Boolean = getRole(role).let { it == OWNER || it == WRITER }
    }
}
