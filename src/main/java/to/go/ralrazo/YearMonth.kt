/*
 * Pairs a year with a month and compares them by value as a data class.
 */
package to.go.ralrazo

data class YearMonth(val year: Int, val month: Int)
