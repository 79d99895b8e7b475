/*
 * Base dialog fragment that dismisses itself on creation when no session component exists.
 */
package to.go.bratanix

import android.os.Bundle

abstract class BaseLoggedInDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (injector!!.sessionComponent == null) {
            dismiss()
        }
    }
}
