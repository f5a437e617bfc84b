package etalon.sports.ru.feed

/**
 * Passes the Int unchanged to FeedFragment.removePersonalizedFeed.
 */
private class FeedRemovePersonalizedFunction(private val receiver: FeedFragment) : (Int) -> Unit {
    override fun invoke(p1: Int): Unit = receiver.removePersonalizedFeed(p1)
}
