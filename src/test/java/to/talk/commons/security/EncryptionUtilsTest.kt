/*
 * Checks that EncryptionUtils turns a string into one RSA block as Base64 without line breaks, and
 * that two encryptions of the same input differ.
 */
package to.talk.commons.security

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptionUtilsTest {
    @Test
    fun encryptsOneRsaBlockAsUnwrappedBase64() {
        val first = EncryptionUtils.getEncryptedBase64String("expiryTime=1&uuid=a")
        val second = EncryptionUtils.getEncryptedBase64String("expiryTime=1&uuid=a")

        // 256 bytes is one block for a 2048-bit RSA key, so the short input fits into a single
        // block.
        assertEquals(256, Base64.decode(first, Base64.NO_WRAP).size)
        // No newline means the Base64 text is not wrapped.
        assertEquals(-1, first.indexOf('\n'))
        assertNotEquals("PKCS#1 padding is random", first, second)
    }
}
