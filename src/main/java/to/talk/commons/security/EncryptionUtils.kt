/*
 * Encrypts a string with an embedded RSA public key and returns the ciphertext as Base64. Each
 * call decodes the Base64 key text into an X.509 key spec, builds the public key, then runs RSA
 * with PKCS#1 v1.5 padding over the string's UTF-8 bytes.
 */
package to.talk.commons.security

import android.util.Base64
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object EncryptionUtils {
    /**
     * Base64 text of an X.509 SubjectPublicKeyInfo; getEncryptedBase64String decodes it with
     * Base64.DEFAULT on every call.
     */
    const val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArxi+j1U34aGdWaLAWI+a0dapnGQSwalGr6rfvGN4hrAUbQK37/EnC3/yiSRnyqO0DKaBORzxBKdEHLmbWtATNDOvxqzl0/9o5xNRQjaLZ9GfwQK7sTXDI3dLMO3btQATKq1gITiB4Euzxb+HvgB5N7X8rnqC6VmG1etuMh87D2yF2V+i5Ufjkwc8C8KSWV0FzTOjvji2LRfQGKdgnaj4v3UaZWLSOZEadGxklZzsezMwfm+XLSepE9Dt+7BGV642EoIddOAOB/wbQrQAILamDK7qZCtKyilRAaJt2EskrOKJ+nKmAV1cy2BKzSoe0fod3xq+v8MFrhQDPFWYRfotzwIDAQAB"


    // Method that performs RSA encryption
    fun getEncryptedBase64String(data: String): String {
        var pk: PublicKey? = null;
        try {
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
            val keyFactory = KeyFactory.getInstance("RSA")
            pk = keyFactory.generatePublic(keySpec)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pk)
        val encryptedBytes = cipher.doFinal(data.toByteArray())
        // NO_WRAP keeps the result on a single line, with no newline inserted every 76 characters.
        val encryptedBase64String = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)

        return encryptedBase64String
    }
}
