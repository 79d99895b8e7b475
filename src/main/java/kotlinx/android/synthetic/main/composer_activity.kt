// Stands in for kotlin-android-extensions' kotlinx.android.synthetic.main.composer_activity: the
// views of R.layout.composer_activity that ComposerActivity reads, looked up by id.
package kotlinx.android.synthetic.main.composer_activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import to.go.bratanix.R
import to.go.bratanix.contacts.ContactsCompletionView

val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.rootView get() = findViewById<ConstraintLayout>(R.id.rootView)
val Activity.scrollview get() = findViewById<ScrollView>(R.id.scrollview)
val Activity.snackbarContainer get() = findViewById<CoordinatorLayout>(R.id.snackbarContainer)
val Activity.bodyQuotedText get() = findViewById<WebView>(R.id.bodyQuotedText)
val Activity.toContacts get() = findViewById<ContactsCompletionView>(R.id.to_contacts)
val Activity.subjectText get() = findViewById<EditText>(R.id.subject_text)
val Activity.emptyView get() = findViewById<View>(R.id.emptyView)
val Activity.attachmentButton get() = findViewById<ImageView>(R.id.attachmentButton)
val Activity.trackingButton get() = findViewById<ImageButton>(R.id.tracking_button)
val Activity.followupReminder get() = findViewById<ImageButton>(R.id.followup_reminder)
val Activity.emailTemplate get() = findViewById<ImageButton>(R.id.emailTemplate)
