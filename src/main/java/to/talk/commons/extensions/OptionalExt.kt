/*
 * Bridges Guava Optional to Kotlin with a present-only callback and a conversion to a nullable
 * value.
 */
package to.talk.commons.extensions

import com.google.common.base.Optional

inline fun <T: Any> Optional<T>.ifPresent(function: (T) -> Unit) {
    if (this.isPresent) {
        function(this.get())
    }
}

inline fun <T> Optional<T>.toNullable(): T? {
    return if (isPresent) get() else null
}
