/*
 * Joins several iterables into one lazy sequence, in argument order, and reads each iterable only
 * when iteration reaches it.
 */
package to.talk.commons.extensions

import kotlin.sequences.Sequence
import kotlin.sequences.flatten

fun <T> flatSequenceOf(vararg elements: Iterable<T>): Sequence<T> =
        elements.asSequence().map(Iterable<T>::asSequence).flatten()
