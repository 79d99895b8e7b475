/*
 * Logs any error from checking whether the body is empty, at debug level.
 */
package to.go.bratanix

import io.reactivex.functions.Consumer

internal object BodyEmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ComposerActivity.logger.debug("Unable to determine if body is empty or not")
    }
}
