/*
 * Product brands, each with a mail name and an app name, plus checks for which brand a value is.
 */
package to.go.bratanix

enum class Product(val mailName: String, val appName: String) {
    FlockMail("Flock Mail", "Flock"),
    Titan("Titan", "Titan"),
    Neo("Neo", "Neo");

    fun isTitan() = this == Titan
    fun isFlockmail() = this == FlockMail
    fun isNeo() = this == Neo
}
