/*
 * Holds one lazily built Room database for comments, reached through database. Both the Context
 * supplied by Koin and the database itself are resolved only on first read, so Koin must already
 * be able to provide a Context by then.
 */
package etalon.sports.ru.comment.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Database(entities = [DbComment::class], version = 2)
abstract class CommentDatabase: RoomDatabase() {

    abstract fun commentDao(): CommentDao

    companion object: KoinComponent {
        private val appContextLazy: Lazy<Context> = lazy(SYNCHRONIZED) {
            get<Context>()
        }

        private val appContext: Context
            get() = appContextLazy.value

        private val databaseLazy: Lazy<CommentDatabase> = lazy {
            // At version 2 with no migrations given, a schema change makes Room drop and recreate
            // the tables, so stored comments are lost.
            Room.databaseBuilder(
                        appContext,
                        CommentDatabase::class.java, "comment_database")
                .fallbackToDestructiveMigration()
                .build()
        }
        val database: CommentDatabase
            get() = databaseLazy.value
    }
}
