/*
 * Adapts FeedFragment.getFeedAdPlace to a () -> String and asks the fragment again on every call.
 */
package etalon.sports.ru.feed

private class FeedAdPlaceFunction(private val receiver: FeedFragment) : () -> String {
    override fun invoke(): String = receiver.getFeedAdPlace()
}
