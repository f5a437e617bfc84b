/*
 * Wraps FeedFragment.feedback as a no-argument callback that runs on each call.
 */
package etalon.sports.ru.feed

private class FeedFeedbackFunction(private val receiver: FeedFragment) : () -> Unit {
    override fun invoke(): Unit = receiver.feedback()
}
