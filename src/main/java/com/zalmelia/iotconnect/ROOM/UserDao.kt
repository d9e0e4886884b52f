/*
 * Room access to User rows by username; login fetches the row, then checks the password against
 * its stored hash in Kotlin, not SQL.
 */
package com.zalmelia.iotconnect.ROOM

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {

    /** The user whose username matches and whose stored hash matches the password, or null. */
    suspend fun login(username: String, password: String): User? =
        getUserByUsername(username)?.takeIf { Passwords.matches(password, it.password) }

    /**
     * Gives at most one row, since username is the key.
     */
    @Query("SELECT * FROM User WHERE username = :username")
    suspend fun getUserByUsername(username: String): User?

    @Insert
    suspend fun insertUser(user: User)
}
