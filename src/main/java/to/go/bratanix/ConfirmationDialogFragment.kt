/*
 * Shows an AlertDialog with up to three buttons and reports each button press to a listener,
 * together with the caller's request code. A caller fills the nested Builder, and its build stores
 * every value in a Bundle under the companion keys. The lazy properties read those values back
 * from the fragment arguments when onCreateDialog first uses them. onAttach must run before any
 * click, because it sets the listener that onClick forwards to.
 */
package to.go.bratanix

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class ConfirmationDialogFragment : BaseDialogFragment(), DialogInterface.OnClickListener {

    enum class ButtonType {Positive, Negative, Neutral}

    /**
     * The default body does nothing, so a host overrides it only if it needs the result. The
     * request code tells apart several dialogs that share one host.
     */
    interface Listener {
        fun onClick(requestCode: Int, buttonType: ButtonType): Unit = Unit
    }

    /**
     * Each lazy value is read from the arguments on first use. With no arguments, the code is 0
     * and the texts are null.
     */
    private val requestCode: Int by lazy {
        (arguments?.getInt(REQUEST_CODE) ?: 0)
    }
    private val title: CharSequence? by lazy {
        arguments?.getCharSequence(TITLE)
    }
    private val message: CharSequence? by lazy {
        arguments?.getCharSequence(MESSAGE)
    }
    private val positiveButtonText: CharSequence? by lazy {
        arguments?.getCharSequence(POSITIVE_BUTTON_TEXT)
    }
    private val negativeButtonText: CharSequence? by lazy {
        arguments?.getCharSequence(NEGATIVE_BUTTON_TEXT)
    }
    private val neutralButtonText: CharSequence? by lazy {
        arguments?.getCharSequence(NEUTRAL_BUTTON_TEXT)
    }
    /**
     * Set in onAttach. A click that arrived before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    class Builder(val context: Context, val requestCode: Int) {

        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveButtonText: CharSequence? = null
        private var negativeButtonText: CharSequence? = null
        private var neutralButtonText: CharSequence? = null

        fun title(title: CharSequence): Builder {
            this.title = title
            return this
        }

        /**
         * The resource overloads resolve the text right away through the builder's context, so the
         * Bundle holds the text itself, not the resource id.
         */
        fun title(@StringRes titleRes: Int): Builder {
            this.title = context.getText(titleRes)
            return this
        }

        fun message(message: CharSequence): Builder {
            this.message = message
            return this
        }

        fun message(@StringRes messageRes: Int): Builder {
            this.message = context.getText(messageRes)
            return this
        }

        fun positiveButton(text: CharSequence): Builder {
            this.positiveButtonText = text
            return this
        }

        fun positiveButton(@StringRes textRes: Int): Builder {
            this.positiveButtonText = context.getText(textRes)
            return this
        }

        fun negativeButton(text: CharSequence): Builder {
            this.negativeButtonText = text
            return this
        }

        fun negativeButton(@StringRes textRes: Int): Builder {
            this.negativeButtonText = context.getText(textRes)
            return this
        }

        fun neutralButton(text: CharSequence): Builder {
            this.neutralButtonText = text
            return this
        }

        fun neutralButton(@StringRes textRes: Int): Builder {
            this.neutralButtonText = context.getText(textRes)
            return this
        }

        /**
         * Values that were never set go into the Bundle as null. Keeping everything in the
         * arguments lets a recreated fragment rebuild the same dialog.
         */
        fun build(): ConfirmationDialogFragment {
            val arguments = Bundle().apply {
                putInt(REQUEST_CODE, requestCode)
                putCharSequence(TITLE, title)
                putCharSequence(MESSAGE, message)
                putCharSequence(POSITIVE_BUTTON_TEXT, positiveButtonText)
                putCharSequence(NEGATIVE_BUTTON_TEXT, negativeButtonText)
                putCharSequence(NEUTRAL_BUTTON_TEXT, neutralButtonText)
            }
            return ConfirmationDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * A button whose text stayed null has no label, and AlertDialog does not show a button with
     * empty text.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButtonText, this)
                    .setNegativeButton(negativeButtonText, this)
                    .setNeutralButton(neutralButtonText, this)
                    .create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity. If a parent exists but is not a
        // Listener, the cast throws ClassCastException instead of falling back to the context.
        listener = parentFragment?.let { it as Listener } ?: (context as Listener)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Maps the platform button constant to ButtonType. For example, BUTTON_POSITIVE with
        // request code 7 becomes onClick(7, Positive). Any other value is ignored.
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> listener.onClick(requestCode, ButtonType.Negative)
            DialogInterface.BUTTON_NEUTRAL -> listener.onClick(requestCode, ButtonType.Neutral)
            DialogInterface.BUTTON_POSITIVE -> listener.onClick(requestCode, ButtonType.Positive)
        }
    }

    companion object {

        /**
         * Builder.build and the lazy readers share these keys. Renaming a key on only one side
         * makes the dialog read nulls.
         */
        private const val REQUEST_CODE = "request-code"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON_TEXT = "positive-button-text"
        private const val NEGATIVE_BUTTON_TEXT = "negative-button-text"
        private const val NEUTRAL_BUTTON_TEXT = "neutral-button-text"

    }

}
