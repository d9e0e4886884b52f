/*
 * Makes and checks salted PBKDF2 strings: hash draws 16 random salt bytes unless a salt is passed,
 * and matches takes the salt from before the colon, re-hashes the candidate with it and compares
 * both encoded strings byte by byte.
 */
package com.zalmelia.iotconnect.ROOM

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Salted PBKDF2 password hashes. User.password holds "salt:hash", both Base64, never the password.
 */
object Passwords {
    /**
     * The count is not kept in the stored string, so changing it makes every existing hash fail to
     * match.
     */
    private const val ITERATIONS = 120_000

    fun hash(password: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)
        // PBKDF2WithHmacSHA1 is the PBKDF2 that every Android version from minSdk 24 has.
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    fun matches(password: String, stored: String): Boolean {
        val salt = Base64.decode(stored.substringBefore(':'), Base64.NO_WRAP)
        return MessageDigest.isEqual(hash(password, salt).toByteArray(), stored.toByteArray())
    }
}
