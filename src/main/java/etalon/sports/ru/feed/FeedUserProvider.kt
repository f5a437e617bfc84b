/*
 * Resolves a UserManager from Koin's root scope on every invoke. The callbacks only give access to
 * Koin, and the qualifier and parameters go to the lookup as they are.
 */
package etalon.sports.ru.feed

import android.content.ComponentCallbacks
import etalon.sports.ru.user.UserManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FeedUserProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserManager {
    override fun invoke(): UserManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = UserManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
