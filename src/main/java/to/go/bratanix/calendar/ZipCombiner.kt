/*
 * Throws away the zipped values and returns Unit for each combined emission.
 */
package to.go.bratanix.calendar

import io.reactivex.functions.Function

internal object ZipCombiner : Function<Array<Any>, Unit> {
    override fun apply(it: Array<Any>) {
    }
}
