/*
 * Turns FeedFragment.onOpenBlogPostEditor into a () -> Unit that calls the held fragment directly.
 */
package etalon.sports.ru.feed

private class FeedOpenPostEditorFunction(private val receiver: FeedFragment) : () -> Unit {
    override fun invoke(): Unit = receiver.onOpenBlogPostEditor()
}
