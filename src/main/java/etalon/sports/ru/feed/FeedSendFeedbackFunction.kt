/*
 * Forwards the given String unchanged to FeedFragment.sendFeedback.
 */
package etalon.sports.ru.feed

private class FeedSendFeedbackFunction(private val receiver: FeedFragment) : (String) -> Unit {
    override fun invoke(p1: String): Unit = receiver.sendFeedback(p1)
}
