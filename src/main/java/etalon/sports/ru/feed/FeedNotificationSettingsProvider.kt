/*
 * Gets a NotificationSettingsViewModel as a plain dependency from Koin's root scope on each
 * invoke, not through a ViewModelStore the way the state view model providers do. Its lifetime
 * therefore follows the Koin definition rather than the fragment, and the qualifier and parameters
 * are passed through untouched.
 */
package etalon.sports.ru.feed

import android.content.ComponentCallbacks
import etalon.sports.ru.more.notification.NotificationSettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FeedNotificationSettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NotificationSettingsViewModel {
    override fun invoke(): NotificationSettingsViewModel {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = NotificationSettingsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
