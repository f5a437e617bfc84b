/*
 * Forwards each analytics map unchanged to FeedFragment.onAnalyticsEvent.
 */
package etalon.sports.ru.feed

private class FeedAnalyticsFunction(private val receiver: FeedFragment) : (Map<String, Any>) -> Unit {
    override fun invoke(p1: Map<String, Any>): Unit = receiver.onAnalyticsEvent(p1)
}
