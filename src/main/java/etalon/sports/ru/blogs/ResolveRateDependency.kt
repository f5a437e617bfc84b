package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.rate.RateInteractor

/** Looks up a [RateInteractor] for [callbacks] through the dependency container. */
internal class ResolveRateDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Runs the container lookup on every call; nothing is cached in this class.
     */
    fun resolve(): RateInteractor =
        x9.a_2.a(callbacks).c().i().g(RateInteractor::class, qualifier, parameters)
}
