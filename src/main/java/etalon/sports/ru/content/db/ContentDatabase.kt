/*
 * Defines the Room database holding NewsEntity and BlogEntity tables and exposes NewsDao and
 * CommentDao. The companion fetches Context from Koin on first use, so Koin must provide a Context
 * before getDatabase is called.
 */
package etalon.sports.ru.content.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import etalon.sports.ru.content.entity.BlogEntity
import etalon.sports.ru.content.entity.NewsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Database(
    entities = [NewsEntity::class, BlogEntity::class],
    version = 21,
    exportSchema = false,
)
internal abstract class ContentDatabase : RoomDatabase(
) {
    abstract fun getNewsDao(
    ): NewsDao

    abstract fun getCommentDao(
    ): CommentDao

    companion object : KoinComponent {

        private val context by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { get<Context>() }

        /**
         * A Kotlin lazy block is synchronized by default, so every caller shares one instance.
         * Destructive fallback wipes all tables when the schema version changes without a
         * migration.
         */
        private val _db by lazy {
            Room.databaseBuilder(
                context, ContentDatabase::class.java, "news_database"
            ).fallbackToDestructiveMigration(
            ).build(
            )
        }

        fun getDatabase(
        ): ContentDatabase = _db
    }
}
