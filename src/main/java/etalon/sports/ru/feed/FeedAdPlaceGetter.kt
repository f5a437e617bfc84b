/*
 * Returns the fragment's feed ad place, read fresh on each call.
 */
package etalon.sports.ru.feed

internal class FeedAdPlaceGetter(private val fragment: FeedFragment) : Function0<String> {
    override fun invoke(): String = fragment.getFeedAdPlace()
}
