/*
 * Maps a banner code string to its enum constant, ignoring case, and falls back to ALL_GOOD when
 * nothing matches.
 */
package to.go.prinezo

enum class BannerCode(val value: String) {
    BAD_MX_PARTNER_NS("bad_mx_partner_ns"),
    BAD_MX_USER_NS("bad_mx_user_ns"),
    BAD_SPF_USER_NS("bad_spf_user_ns"),
    BAD_DOMAIN("bad_domain"),
    ALL_GOOD("all_good");

    companion object {
        fun getBannerCode(data: String): BannerCode =
            values().firstOrNull { it.value.equals(data, true) } ?: ALL_GOOD
    }
}
