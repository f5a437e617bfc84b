/*
 * A Room database of PersonalizedFeedEntity rows, shared as a single instance. Its companion takes
 * the Context from Koin and builds the database on the first of() call, so Koin must provide a
 * Context before then.
 */
package etalon.sports.ru.feed.personalize

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import entity.PersonalizedFeedEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Database(entities = [PersonalizedFeedEntity::class], version = 1, exportSchema = false)
abstract class PersonalizedFeedDatabase : RoomDatabase() {

    abstract val feedDao: PersonalizedFeedDao

    companion object : KoinComponent {

        private val context: Context by inject()

        private val database: PersonalizedFeedDatabase by lazy(PersonalizedFeedDatabaseBuilder)

        internal fun contextOf(): Context = context

        fun of(): PersonalizedFeedDatabase = database
    }
}
