/*
 * Holds one lazily built Room database named team_database that exposes TeamDao, using a Context
 * injected by Koin.
 */
package etalon.sports.ru.team.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class TeamDatabase : RoomDatabase() {

    abstract fun teamDao(): TeamDao

    companion object : KoinComponent {

        private val contextHolder: Context by inject()

        private val databaseHolder by lazy {
            // When no migration matches a schema version change, the database is recreated and its
            // stored data is dropped.
            Room.databaseBuilder(contextHolder, TeamDatabase::class.java, "team_database").fallbackToDestructiveMigration().build()
        }

        fun getDatabase() = databaseHolder
    }
}
