package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.complaint.ComplaintInteractor

/** Looks up a [ComplaintInteractor] for [callbacks] through the dependency container. */
internal class ResolveComplaintDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Every call repeats the lookup, passing qualifier and parameters through unchanged.
     */
    fun resolve(): ComplaintInteractor =
        x9.a_2.a(callbacks).c().i().g(ComplaintInteractor::class, qualifier, parameters)
}
