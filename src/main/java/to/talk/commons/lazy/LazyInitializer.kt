package to.talk.commons.lazy

import java.util.concurrent.Callable

/**
 * Calls the callable once, on the first get, and returns that value from then on.
 */
class LazyInitializer<T>(callable: Callable<T>) {
    private val value by lazy { callable.call() }

    fun get(): T = value
}
