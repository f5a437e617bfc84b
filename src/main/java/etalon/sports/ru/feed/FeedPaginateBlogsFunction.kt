/*
 * Hands both arguments, the Int and then the Long, in order to FeedPaginator.paginateBlogs.
 */
package etalon.sports.ru.feed

private class FeedPaginateBlogsFunction(private val receiver: FeedPaginator) : (Int, Long) -> Unit {
    override fun invoke(p1: Int, p2: Long): Unit = receiver
        .paginateBlogs(p1, p2)

}
