/*
 * Provides one process-wide Room database of SeasonEntity rows. It is built on the first
 * getDatabase() call from a Koin-injected Context, and DAO access goes through getSeasonDao() on
 * that shared instance.
 */
package etalon.sports.ru.season.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Database(
    entities = [SeasonEntity::class],
    version = 4,
    exportSchema = false,
)
abstract class SeasonDatabase : RoomDatabase() {
    abstract fun getSeasonDao(): SeasonDao

    companion object : KoinComponent {
        private val context by inject<Context>()

        /**
         * Built once on first access; with destructive fallback, a schema version change (now 4)
         * that has no migration drops and recreates the tables.
         */
        private val database: SeasonDatabase by lazy {
            Room.databaseBuilder(
                context,
                SeasonDatabase::class.java,
                "season_database"
            ).fallbackToDestructiveMigration().build()
        }

        fun getDatabase(): SeasonDatabase = database

    }

}
