package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.ads.AdsLoader

/** Looks up an [AdsLoader] for [callbacks] through the dependency container. */
internal class ResolveAdsDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Runs the container lookup on every call; nothing is cached in this class.
     */
    fun resolve(): AdsLoader =
        x9.a_2.a(callbacks).c().i().g(AdsLoader::class, qualifier, parameters)
}
