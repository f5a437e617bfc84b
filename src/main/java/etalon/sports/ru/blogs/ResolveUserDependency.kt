package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.user.UserRepository

/** Looks up a [UserRepository] for [callbacks] through the dependency container. */
internal class ResolveUserDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * Runs the container lookup on every call; nothing is cached in this class.
     */
    fun resolve(): UserRepository =
        x9.a_2.a(callbacks).c().i().g(UserRepository::class, qualifier, parameters)
}
