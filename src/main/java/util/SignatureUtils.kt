/*
 * Computes the signature with a fresh Mac on each call, so concurrent callers share no MAC state.
 */
package util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs request parameters (the phone number of the SMS-code request) so the server can tell the
 * app's requests from others: HMAC-SHA256 under the app's key, as lowercase hex.
 */
object SignatureUtils {
    private const val APP_KEY = "zwcz-app-sign-key"

    fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(APP_KEY.toByteArray(), "HmacSHA256"))
        // Key and text are both encoded as UTF-8. %02x prints each signed byte as two hex digits,
        // so the 32-byte MAC becomes 64 characters.
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
