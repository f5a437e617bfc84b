package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.comment.CommentInteractor

/** Looks up a [CommentInteractor] for [callbacks] through the dependency container. */
internal class ResolveCommentDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Every call repeats the lookup, passing qualifier and parameters through unchanged.
     */
    fun resolve(): CommentInteractor =
        x9.a_2.a(callbacks).c().i().g(CommentInteractor::class, qualifier, parameters)
}
