/*
 * Does the same two-argument forwarding to FeedPaginator.paginateNews and keeps the Int and Long
 * in the same order.
 */
package etalon.sports.ru.feed

private class FeedPaginateNewsFunction(private val receiver: FeedPaginator) : (Int, Long) -> Unit {
    override fun invoke(p1: Int, p2: Long): Unit = receiver
        .paginateNews(p1, p2)
}
