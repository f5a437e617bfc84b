package etalon.sports.ru.match.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Database(
    entities = [MatchHiddenEntity::class],
    version = 1,
    exportSchema = false
)
abstract class MatchDatabase : RoomDatabase() {

    /**
     * Returns an instance of [MatchDao].
     *
     * @return an instance of [MatchDao]
     */
    abstract fun matchDao(): MatchDao

    companion object : KoinComponent {

        /**
         * Context comes from Koin on first access, so Koin must be started before getDatabase() is
         * first called.
         */
        private val appContext by lazy {
            get<Context>()
        }

        /**
         * Singleton instance of Room database
         */
        private val INSTANCE by lazy {
            // Built once, on first getDatabase() call; lazy is synchronized by default, so
            // concurrent callers share one instance.
            Room.databaseBuilder(
                appContext,
                MatchDatabase::class.java,
                "match_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Returns the singleton instance of [MatchDatabase]
         *
         * @return [MatchDatabase]
         */
        fun getDatabase(): MatchDatabase = INSTANCE
    }

}
