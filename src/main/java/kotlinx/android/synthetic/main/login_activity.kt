// Stands in for kotlin-android-extensions' kotlinx.android.synthetic.main.login_activity: the views
// of R.layout.login_activity that LoginActivity reads, looked up by id.
package kotlinx.android.synthetic.main.login_activity

import android.app.Activity
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import to.go.bratanix.R

val Activity.root_view get() = findViewById<ScrollView>(R.id.root_view)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.emailView get() = findViewById<AppCompatEditText>(R.id.email_view)
val Activity.userAgreementText get() = findViewById<TextView>(R.id.userAgreementText)
val Activity.forgot_password get() = findViewById<TextView>(R.id.forgot_password)
val Activity.contact_support get() = findViewById<TextView>(R.id.contact_support)
