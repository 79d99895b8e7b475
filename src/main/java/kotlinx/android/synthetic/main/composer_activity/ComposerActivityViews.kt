// Stands in for the views that the Kotlin Android Extensions compiler plugin (not available to this
// Maven build) gives for res/layout/composer_activity.xml: one property per view id, found in the
// activity's content view.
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

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.scrollview: ScrollView get() = findViewById(R.id.scrollview)

val Activity.toContacts: ContactsCompletionView get() = findViewById(R.id.to_contacts)

val Activity.subjectText: EditText get() = findViewById(R.id.subject_text)

val Activity.trackingButton: ImageButton get() = findViewById(R.id.tracking_button)

val Activity.followupReminder: ImageButton get() = findViewById(R.id.followup_reminder)

val Activity.rootView: ConstraintLayout get() = findViewById(R.id.rootView)

val Activity.emptyView: View get() = findViewById(R.id.emptyView)

val Activity.attachmentButton: ImageView get() = findViewById(R.id.attachmentButton)

val Activity.emailTemplate: ImageButton get() = findViewById(R.id.emailTemplate)

val Activity.bodyQuotedText: WebView get() = findViewById(R.id.bodyQuotedText)

val Activity.snackbarContainer: CoordinatorLayout get() = findViewById(R.id.snackbarContainer)
