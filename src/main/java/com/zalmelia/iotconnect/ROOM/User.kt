package com.zalmelia.iotconnect.ROOM

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A user account. It travels between activities as the "user" intent extra; isGuest 1 marks a
 * guest, which is what sign-up makes.
 */
@Entity
data class User(
    @PrimaryKey val username: String,
    val password: String,
    val isGuest: Int
) : Serializable
