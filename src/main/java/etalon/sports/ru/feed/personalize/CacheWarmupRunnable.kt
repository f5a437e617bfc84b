package etalon.sports.ru.feed.personalize

import entity.defaultPersonalizedFeed

// Stores the default personalized feed in the database.
internal object CacheWarmupRunnable : Runnable {
    /**
     * Uses the shared instance from of(), not the db passed to onCreate.
     */
    override fun run() {
        PersonalizedFeedDatabase.of().feedDao.insert(defaultPersonalizedFeed())
    }
}
