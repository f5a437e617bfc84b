/*
 * Adapts FeedFragment.onShowRateApp to a () -> Unit that calls the held fragment each time.
 */
package etalon.sports.ru.feed

private class FeedShowRateAppFunction(private val receiver: FeedFragment) : () -> Unit {
    override fun invoke(): Unit = receiver.onShowRateApp()
}
