/*
 * Lets FeedFragment.hideRateApp be passed as a () -> Unit and calls it each time.
 */
package etalon.sports.ru.feed

private class FeedHideRateAppFunction(private val receiver: FeedFragment) : () -> Unit {
    override fun invoke(): Unit = receiver.hideRateApp()
}
