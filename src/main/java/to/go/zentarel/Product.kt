/*
 * Product identifiers sent as shorts; MAIL, with value 1, is the only one.
 */
package to.go.zentarel

enum class Product(val value: Short) {
    MAIL(1)
}
