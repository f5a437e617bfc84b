package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.bans.feature.presentation.BansPresenter

/** Looks up a [BansPresenter] for [callbacks] through the dependency container. */
internal class ResolveBansDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Every call repeats the lookup, passing qualifier and parameters through unchanged.
     */
    fun resolve(): BansPresenter =
        x9.a_2.a(callbacks).c().i().g(BansPresenter::class, qualifier, parameters)
}
