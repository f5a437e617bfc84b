/*
 * Fetches a FeedPaginator from Koin's root scope each time it is invoked, passing the qualifier
 * and parameters through. The callbacks only give access to the Koin instance.
 */
package etalon.sports.ru.feed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FeedViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FeedPaginator {
    override fun invoke(): FeedPaginator {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = FeedPaginator::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
