/*
 * Exposes one process-wide Room database, "chat_database", with a ChatDao. Both the application
 * context and the database are created lazily on the first getDatabase call.
 */
package etalon.sports.ru.chat.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import ea.a_2

abstract class ChatDatabase : RoomDatabase() {

    abstract fun chatDao(): ChatDao

    companion object : a_2 {

        private val contextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Y().c().i().g(Context::class, null, null)
        }
        private val appContext by contextLazy

        private val databaseLazy = lazy {
            // If the schema version changes and no migration is given, Room drops and recreates
            // the tables, so stored chat data is lost.
            Room.databaseBuilder(appContext, ChatDatabase::class.java, "chat_database")
                .fallbackToDestructiveMigration().build()
        }
        private val database by databaseLazy
        fun getDatabase() = database
    }

}
