/*
 * Room database holding StandingEntity rows at schema version 1. It is exposed as one process-wide
 * instance through getDatabase, which builds it lazily using a Context injected by Koin.
 */
package etalon.sports.ru.standing.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Database(
    entities = [StandingEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class StandingDatabase() : RoomDatabase() {
    abstract fun standingDao(): StandingDao

    companion object : KoinComponent {
        /**
         * The database is built on first access only, so Koin must already provide a Context by
         * then. A version bump without a migration drops and recreates the tables.
         */
        private val database: StandingDatabase by lazy {
            Room.databaseBuilder(
                context,
                StandingDatabase::class.java,
                "standing_database",
            ).fallbackToDestructiveMigration().build()
        }

        private val context: Context by inject()

        fun getDatabase() = database
    }
}
