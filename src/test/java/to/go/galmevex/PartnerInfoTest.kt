package to.go.galmevex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.bratanix.account.ChangePasswordActivity
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class PartnerInfoTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun partnerAndAccountInfoFromLoginOfferChangePasswordAndAskForTheDnsBanner() {
        val state = program.server.state()
        program.loggedIn()
        program.await { state.requests("getPartnerInfo").isNotEmpty() && state.requests("email/get").isNotEmpty() }
        // The partner's DNS check is on, so the banner's config is asked for.
        program.await { state.requests("dns-banner-config").isNotEmpty() }

        // The mailbox builds its drawer when it opens: the app opened again.
        val home = program.launch()

        shadowOf(home).clickMenuItem(android.R.id.home)
        val drawer = home.findViewById<RecyclerView>(R.id.folderList)
        // The whole list, laid out at once.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        drawer.layout(0, 0, 600, drawer.measuredHeight)
        (0 until drawer.childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(drawer.getChildAt(it))?.executePendingBindings() }
        (0 until drawer.childCount).map { drawer.getChildAt(it) }
                .first { item -> item.views().any { it is TextView && it.text.toString() == home.getString(R.string.change_password) } }
                .performClick()
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }

    private fun View.views(): List<View> =
            listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()
}
