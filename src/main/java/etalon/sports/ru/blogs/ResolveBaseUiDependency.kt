package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.base.ui.BaseUiController

/** Looks up a [BaseUiController] for [callbacks] through the dependency container. */
internal class ResolveBaseUiDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Runs the container lookup on every call; nothing is cached in this class.
     */
    fun resolve(): BaseUiController =
        x9.a_2.a(callbacks).c().i().g(BaseUiController::class, qualifier, parameters)
}
