/*
 * Shows a small dialog for one URL that lets the user open it in a browser, copy it, or share it.
 * Callers get an instance from create, which stores the URL and the inline-image flag as fragment
 * arguments. onViewCreated reads them back, shows the URL and hides the copy and share rows for
 * inline images. It then wires the three buttons, and each one runs its action and then dismisses
 * the dialog.
 */
package to.go.bratanix.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.UrlOptionsDialogBinding

class UrlOptionsDialog : BaseLoggedInDialogFragment() {

  /**
   * Set in onCreateView and read in onViewCreated and the click listeners; touching it before
   * onCreateView throws.
   */
  private lateinit var binding: UrlOptionsDialogBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the style is in place before the dialog is built.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.url_options_dialog, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws unless the dialog was built through create, which always supplies the URL.
    val url = arguments!!.getString(KEY_URL)!!
    // A missing flag reads as false, so all three actions stay visible.
    val isInlineImage = arguments!!.getBoolean(KEY_IS_INLINE_IMAGE)

    // Inline images can only be opened in the browser
    binding.copyUrl.visibility = if (isInlineImage) View.GONE else View.VISIBLE
    binding.shareLink.visibility = if (isInlineImage) View.GONE else View.VISIBLE
    binding.url.text = url

    initClickListeners(url)
  }

  private fun initClickListeners(url: String) {
    binding.openInBrowser.setOnClickListener {
      with(BrowserUtils) { requireContext().openBrowser(url) }
      this@UrlOptionsDialog.dismiss()
    }
    binding.copyUrl.setOnClickListener {
      // Runs only for non-inline URLs, since the button is hidden otherwise.
      val clipboardManager = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // The label only describes the clip; the copied text is just the URL.
      val clip = ClipData.newPlainText(CLIP_DATA_LABEL, url)
      clipboardManager.setPrimaryClip(clip)
      this@UrlOptionsDialog.dismiss()
    }
    binding.shareLink.setOnClickListener {
      val sendIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType(MIME_TYPE_TEXT_PLAIN)
      // A null title lets the system chooser use its default heading.
      val shareIntent = Intent.createChooser(sendIntent, null)
      startActivity(shareIntent)
      this@UrlOptionsDialog.dismiss()
    }
  }

  companion object {
    private const val KEY_URL = "url"
    private const val KEY_IS_INLINE_IMAGE = "is-inline-image"
    private const val CLIP_DATA_LABEL = "to.go.bratanix.web_url"
    private const val MIME_TYPE_TEXT_PLAIN = "text/plain"

    /**
     * Bundles both values so they survive the fragment being recreated.
     */
    fun create(url: String, isInlineImage: Boolean): UrlOptionsDialog {
      val dialog = UrlOptionsDialog()
      val bundle = Bundle()
      bundle.putString(KEY_URL, url)
      bundle.putBoolean(KEY_IS_INLINE_IMAGE, isInlineImage)
      dialog.arguments = bundle
      return dialog
    }
  }
}
