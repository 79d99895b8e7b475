package to.go.bratanix.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.R

/**
 * Each layout the module's binding mapper knows inflates through DataBindingUtil into its binding class, with its
 * root and every view field (included bindings too) set.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private fun bindingImpl(layout: String): Class<*>? = try {
        Class.forName(javaClass.`package`!!.name + "." +
            layout.split('_').joinToString("") { it.capitalize() } + "BindingImpl")
    } catch (e: ClassNotFoundException) {
        null
    }

    /** The recipient fields of these layouts inject from a logged-in session; the job tests open them. */
    private val needASession = setOf("composer_activity", "create_event_add_guest_fragment")

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
        val checked = R.layout::class.java.fields.filter { field ->
            if (field.name in needASession) return@filter false
            val impl = bindingImpl(field.name) ?: return@filter false
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
            assertTrue(field.name, impl.isInstance(binding))
            impl.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }.forEach {
                assertNotNull("${field.name}: ${it.name}", it.get(binding))
            }
            true
        }
        assertTrue(checked.toString(), checked.size >= 34)
    }
}
