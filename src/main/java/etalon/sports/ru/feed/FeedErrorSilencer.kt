/*
 * Singleton x8.d_2<Throwable>; its g takes any Throwable and does nothing.
 */
package etalon.sports.ru.feed

private object FeedErrorSilencer : x8.d_2<Throwable> {
    override fun g(t: Throwable) {
        // Error ignored
    }
}
