/*
 * Fetches a ComplaintManager from Koin's root scope each time it is invoked, so the result does
 * not depend on any fragment scope. The given qualifier and parameters are handed to the lookup
 * unchanged.
 */
package etalon.sports.ru.feed

import android.content.ComponentCallbacks
import etalon.sports.ru.complaint.ComplaintManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FeedComplaintProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ComplaintManager {
    override fun invoke(): ComplaintManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = ComplaintManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
