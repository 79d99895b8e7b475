/*
 * Banner button model; the spinner flag is an ObservableBoolean so bound views react while
 * loading.
 */
package to.go.bratanix.banner

import androidx.databinding.ObservableBoolean

class BannerButton(
    val buttonText: String,
    val buttonClickAction: () -> Unit,
    val shouldShowSpinner: ObservableBoolean = ObservableBoolean(false),
    val buttonTextOnSpinnerLoad: String = ""
)
