/*
 * Null-aware scope helpers plus Gson and index-map utilities. The two-lambda let/run/apply/also
 * overloads choose a branch on null in one call. present* runs a block only for a non-null
 * receiver, absent* only for null, and the apply variants delegate to the also variants, so they
 * return the receiver.
 */
package to.talk.commons.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T, V> T?.let(ifNotNull: (T) -> V, ifNull: () -> V): V = if (this != null) ifNotNull(this) else ifNull()

fun <T, V> T?.run(ifNotNull: (T) -> V, ifNull: () -> V): V = if (this != null) ifNotNull(this) else ifNull()

fun <T> T?.apply(ifNotNull: (T) -> Unit = {}, ifNull: () -> Unit = {}): T? = also(ifNotNull, ifNull)

fun <T> T?.also(ifNotNull: (T) -> Unit = {}, ifNull: () -> Unit = {}): T? {
    if (this != null) ifNotNull(this) else ifNull()
    return this
}

fun <T, U> T?.present(block: (T) -> U): U? = when (this) {
    null -> null
    else -> block(this)
}

fun <T, U> T?.presentRun(block: (T) -> U): U? = present(block)

fun <T> T?.presentApply(block: (T) -> Unit): T? = presentAlso(block)

fun <T> T?.presentAlso(block: (T) -> Unit): T? {
    if (this != null) block(this)
    return this
}

/**
 * Returns the receiver if it is non-null, otherwise the block's result, so the return type is
 * non-null.
 */
fun <T> T?.absent(block: () -> T): T = when (this) {
    null -> block()
    else -> this
}

fun <T> T?.absentNullable(block: () -> T): T? = when (this) {
    null -> block()
    else -> this
}

/**
 * Returns null when either component is null, and also when body itself returns null.
 */
inline fun <T, U, R> Pair<T?, U?>.biLet(body: (T, U) -> R): R? {
    if (first != null && second != null) return body(first!!, second!!)
    return null
}

inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

fun <T> Iterable<T>.associateByIndex(): Map<Int, T> {
    return mutableMapOf<Int, T>()
        .also { map ->
            for ((index, item) in withIndex()) {
                map[index] = item
            }
        }
}

/**
 * Duplicate items keep their last index: listOf(a, b, a) maps a to 2.
 */
fun <T> Iterable<T>.associateWithIndex(): Map<T, Int> {
    return mutableMapOf<T, Int>()
        .also { map ->
            for ((index, item) in withIndex()) {
                map[item] = index
            }
        }
}

/**
 * Nulls are dropped first, and the result is null if nothing remains. For example, a max function
 * with 3, null, 5 gives 5.
 */
fun <T> nullableReduce(biFunction: (T, T) -> T, vararg item: T?): T? =
    item.filterNotNull().takeIf { it.isNotEmpty() }?.reduce(biFunction)
