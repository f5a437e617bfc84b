package etalon.sports.ru.feed

/**
 * Forwards a no-argument callback to FeedFragment.rateApp.
 */
private class FeedRateAppFunction(private val receiver: FeedFragment) : () -> Unit {
    override fun invoke(): Unit = receiver.rateApp()
}
