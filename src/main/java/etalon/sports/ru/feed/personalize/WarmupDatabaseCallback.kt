/*
 * When Room first creates the database, this inserts the default feed on a new single thread.
 * Calling shutdown lets that queued task finish and then ends the thread.
 */
package etalon.sports.ru.feed.personalize

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors

internal class WarmupDatabaseCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.execute(CacheWarmupRunnable)
        executor.shutdown()
    }
}
