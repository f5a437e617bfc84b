/*
 * Produces a NotificationSettingsViewModel for a ComponentCallbacks owner on request.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import etalon.sports.ru.more.notification.NotificationSettingsViewModel

/** Looks up a [NotificationSettingsViewModel] for [callbacks] through the dependency container. */
internal class ResolveNotificationDependency(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ka.a_2?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * The qualifier and parameters are forwarded as given, nulls included, and each call resolves
     * again.
     */
    fun resolve(): NotificationSettingsViewModel =
        x9.a_2.a(callbacks).c().i().g(NotificationSettingsViewModel::class, qualifier, parameters)
}
