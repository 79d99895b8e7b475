/*
 * Records a named lap and the milliseconds since the previous mark.
 */
package to.go.solnenor

data class Lap(val lapName: String, val lapCompletionTime: Long)
