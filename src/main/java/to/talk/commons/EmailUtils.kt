/*
 * Returns the part after the first "@", or the whole string if none.
 */
package to.talk.commons

fun getEmailDomainName(email: String): String {
    return email.substringAfter("@")
}
