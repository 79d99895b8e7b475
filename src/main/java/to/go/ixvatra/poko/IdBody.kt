/*
 * Holds an identifier paired with a body that may be null.
 */
package to.go.ixvatra.poko

data class IdBody(val id: String, val body: String?)
