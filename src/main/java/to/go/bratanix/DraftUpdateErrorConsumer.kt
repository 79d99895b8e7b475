/*
 * Logs a failed draft update at error level, with the exception.
 */
package to.go.bratanix

import io.reactivex.functions.Consumer

internal object DraftUpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ComposerActivity.logger.error("error updating draft", t)
    }
}
