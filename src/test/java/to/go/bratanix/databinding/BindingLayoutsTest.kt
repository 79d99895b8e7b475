package to.go.bratanix.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.R

/**
 * Each layout whose binding class is built binds: the binding made from the inflated layout has
 * its root and every view field set. A layout with binding includes is checked for the included
 * roots, since the included bindings are made through the module's mapper.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private fun bindingImpl(layout: String): Class<*>? = try {
        Class.forName(javaClass.`package`!!.name + "." +
            layout.split('_').joinToString("") { it.capitalize() } + "BindingImpl")
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun tags(view: View): List<Any?> =
        listOf(view.tag) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tags(g.getChildAt(it)) } } ?: listOf())

    /**
     * Layouts that can't inflate in this test: the recipient fields inject from a logged-in session, and the calendar
     * view of material-calendarview 1.4.3 is built on the pre-AndroidX support ViewPager, which isn't on the class path.
     */
    private val notInflatableHere = setOf("composer_activity", "create_event_add_guest_fragment", "calendar_fragment")

    @Test
    fun everyBuiltBindingFindsTheViewsOfItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
        val checked = R.layout::class.java.fields.filter { field ->
            if (field.name in notInflatableHere) return@filter false
            val impl = bindingImpl(field.name) ?: return@filter false
            val root = inflater.inflate(field.getInt(null), null, false)
            assertTrue(field.name, root.tag == "layout/${field.name}_0")
            val includes = impl.getDeclaredField("sIncludes").apply { isAccessible = true }.get(null)
            if (includes != null) {
                @Suppress("UNCHECKED_CAST")
                (includes.javaClass.getField("layouts").get(includes) as Array<Array<String>?>)
                    .filterNotNull().flatMap { it.toList() }.forEach {
                    assertTrue("${field.name} includes $it", "layout/${it}_0" in tags(root))
                }
                return@filter true
            }
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, root) as ViewDataBinding
            assertSame(root, binding.root)
            impl.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }.forEach {
                assertNotNull("${field.name}: ${it.name}", it.get(binding))
            }
            true
        }
        assertTrue(checked.toString(), checked.size >= 21)
    }
}
