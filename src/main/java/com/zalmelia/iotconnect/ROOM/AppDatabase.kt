/*
 * Room database whose one table is User, reached through userDao(); schema version 1, not
 * exported.
 */
package com.zalmelia.iotconnect.ROOM

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
