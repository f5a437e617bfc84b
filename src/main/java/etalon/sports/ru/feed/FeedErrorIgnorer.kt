/*
 * Stateless x8.d_2<Throwable> whose g drops every Throwable it receives.
 */
package etalon.sports.ru.feed

private object FeedErrorIgnorer : x8.d_2<Throwable> {
    override fun g(t: Throwable) {
        // Ignoring error
    }
}
