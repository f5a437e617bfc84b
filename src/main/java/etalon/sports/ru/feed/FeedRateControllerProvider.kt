package etalon.sports.ru.feed

import android.content.ComponentCallbacks
import etalon.sports.ru.rate.RateAppController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Supplies RateAppController from Koin's root scope. A missing definition fails only when invoked,
 * so building this provider never throws.
 */
private class FeedRateControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RateAppController {
    override fun invoke(): RateAppController {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = RateAppController::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
