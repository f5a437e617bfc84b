/*
 * Holds one Room database, named squad_database, that exposes the squad and player DAOs.
 * getDatabase builds it on the first call, using a Context fetched once through Koin. Destructive
 * fallback means a schema change without a migration drops stored data.
 */
package etalon.sports.ru.player.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SquadDatabase : RoomDatabase() {
    abstract val squadDao: SquadDao
    abstract val playerDao: PlayerDao

    companion object : ea.a_2 {
        // Контекст берётся из Koin при первом обращении
        private val contextLazy: Lazy<Context> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().c().i().g(Context::class, null, null)
        }

        private fun loadContext() = contextLazy.value

        private object DatabaseFactory : () -> SquadDatabase {
            override fun invoke(): SquadDatabase {
                return Room.databaseBuilder(loadContext(), SquadDatabase::class.java, "squad_database").fallbackToDestructiveMigration()
                    .build()
            }
        }

        /**
         * The default lazy mode is synchronized, so concurrent first calls still build one
         * instance.
         */
        private val databaseLazy: Lazy<SquadDatabase> = lazy(DatabaseFactory)

        fun getDatabase() = databaseLazy.value
    }
}
