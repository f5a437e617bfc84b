/*
 * Creates the named Room database from the injected context and attaches the warmup callback. That
 * callback seeds the default feed when the database file is first created.
 */
package etalon.sports.ru.feed.personalize

import androidx.room.Room

internal object PersonalizedFeedDatabaseBuilder : Function0<PersonalizedFeedDatabase> {
    override fun invoke(): PersonalizedFeedDatabase {
        return Room.databaseBuilder(
            PersonalizedFeedDatabase.contextOf(),
            PersonalizedFeedDatabase::class.java,
            DATABASE_NAME
        )
            .addCallback(WarmupDatabaseCallback())
            .build()
    }

    private const val DATABASE_NAME = "personalized_feed_database"
}
