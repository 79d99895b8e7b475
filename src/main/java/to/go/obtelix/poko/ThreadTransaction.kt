/*
 * Pairs a thread id with a transaction id as one value.
 */
package to.go.obtelix.poko

data class ThreadTransaction(val id: Long, val transactionId: Long)
