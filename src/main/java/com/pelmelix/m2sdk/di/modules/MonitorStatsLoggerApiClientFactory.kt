/*
 * Builds a MonitorStatsLoggerApiClient for Koin, taking its NetworkApiClient and Context from the
 * calling scope.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.logger.monitor_stats.MonitorStatsLoggerApiClient
import com.pelmelix.m2sdk.network.NetworkApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MonitorStatsLoggerApiClientFactory : Function2<Scope, ParametersHolder, MonitorStatsLoggerApiClient> {
    /**
     * Dependencies
     * [NetworkApiClient]
     * [Context]
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MonitorStatsLoggerApiClient {
        // Each argument is resolved by its parameter type; a missing definition makes Koin throw
        // here.
        return MonitorStatsLoggerApiClient(
            networkApiClient = p1.get(),
            context = p1.get()
        )
    }
}
