/*
 * Ignores every Unit item, for subscriptions that react only to completion or errors.
 */
package to.go.bratanix.calendar

import io.reactivex.functions.Consumer

internal object UnitConsumer : Consumer<Unit> {
    override fun accept(a: Unit) {
        // nothing to do
    }
}
