/*
 * Injectable entry point that builds a ThreadItemViewModel for a UiThread through the
 * AutoFactory-generated factory, which supplies the provided dependencies.
 */
package to.go.bratanix.home.thread

import javax.inject.Inject

class ThreadItemViewModelContainer @Inject constructor(private val threadItemViewModelFactory: ThreadItemViewModelFactory) {
    fun create(uiThread: UiThread): ThreadItemViewModel {
        return threadItemViewModelFactory.create(uiThread)
    }
}
