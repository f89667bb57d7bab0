/*
 * Stores JSON objects in private shared preferences, encrypted with an AES-GCM key kept in the
 * Android Keystore. save encrypts the JSON's UTF-8 text, puts the IV in front and writes the
 * result as Base64. read reverses this, splitting off the IV before it decrypts. Passing null to
 * save deletes the entry instead. Both share the same default preference key, and the Keystore key
 * is created on first use.
 */
package app.still.tracker

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

class SessionVault(context: Context) {
    private val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    private fun key(): SecretKey {
        // The Keystore must be loaded before it can be queried.
        val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val entry = keys.getKey("still-session", null) as? SecretKey
        // Reusing the stored key keeps earlier ciphertexts readable; a new key could not decrypt
        // them.
        if (entry != null) return entry
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(
                "still-session",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build(),
        )
        return generator.generateKey()
    }

    fun read(key: String = "session"): JSONObject? {
        // An absent entry returns null without touching the Keystore.
        val encoded = prefs.getString(key, null) ?: return null
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        // The first 12 bytes are the GCM IV, the rest is the ciphertext.
        cipher.init(Cipher.DECRYPT_MODE, this.key(), GCMParameterSpec(128, bytes.copyOfRange(0, 12)))
        // doFinal checks the 128-bit GCM tag and throws if the data or the key does not match.
        return JSONObject(String(cipher.doFinal(bytes.copyOfRange(12, bytes.size)), Charsets.UTF_8))
    }

    fun save(value: JSONObject?, key: String = "session") {
        if (value == null) {
            // commit writes synchronously, and check throws IllegalStateException if the write
            // fails.
            check(prefs.edit().remove(key).commit())
            return
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is given, so the cipher generates a fresh one on each save, read back through
        // cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, this.key())
        // The stored layout is the 12-byte IV followed by the ciphertext and tag, which matches
        // the split in read.
        val encrypted = cipher.iv + cipher.doFinal(value.toString().toByteArray(Charsets.UTF_8))
        check(prefs.edit().putString(key, Base64.encodeToString(encrypted, Base64.NO_WRAP)).commit())
    }
}
