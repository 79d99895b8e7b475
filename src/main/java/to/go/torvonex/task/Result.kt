/*
 * Three outcomes of a remote run; Retrial leaves tasks queued.
 */
package to.go.torvonex.task

sealed class Result {
    object Success : Result()

    object Failure : Result()

    object Retrial : Result()
}
