/*
 * Checks that a Long property delegated to BasicKVStore is written to SharedPreferences, and that
 * a new store with the same arguments reads the same value back.
 */
package to.talk.kvstore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasicKVStoreTest {
    private class CursorStore(context: Context) {
        /**
         * The delegate stores the value under the "cursor" key in a preferences file named after
         * the "42" prefix and "cursor-store".
         */
        var cursor: Long by BasicKVStore(context, "42", "cursor-store", 1).delegate("cursor")
    }

    @Test
    fun storeKeepsAValueAcrossANewInstanceOnTheSameName() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        CursorStore(context).cursor = 7L

        // A fresh instance reads 7, so the value came from storage and not from memory.
        assertEquals(7L, CursorStore(context).cursor)
        // The file name "42cursor-store" shows that the prefix and the store name are joined with
        // no separator.
        assertEquals(7L, context.getSharedPreferences("42cursor-store", Context.MODE_PRIVATE).getLong("cursor", 0L))
    }
}
