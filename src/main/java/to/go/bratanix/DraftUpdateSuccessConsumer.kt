/*
 * Ignores a successful draft update result; nothing more is done.
 */
package to.go.bratanix

import io.reactivex.functions.Consumer

import kotlin.Unit

internal object DraftUpdateSuccessConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
