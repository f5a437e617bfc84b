/*
 * Looks up a UiManager in Koin's root scope on every invoke. The ComponentCallbacks only serve to
 * reach the Koin instance and do not scope the result. Qualifier and parameters pass straight
 * through, and a null qualifier selects the unqualified definition.
 */
package etalon.sports.ru.feed

import android.content.ComponentCallbacks
import etalon.sports.ru.base.ui.UiManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FeedBaseViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UiManager {
    override fun invoke(): UiManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = UiManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
