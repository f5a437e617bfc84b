/*
 * Builds the MonitorStatsManager singleton that MonitorStatsKoinModule registers, taking its
 * Context and CounterDao from the Koin scope.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.database.daos.CounterDao
import com.pelmelix.m2sdk.logger.monitor_stats.MonitorStatsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MonitorStatsManagerFactory : Function2<Scope, ParametersHolder, MonitorStatsManager> {
    /**
     * Dependencies:
     * [Context]
     * [CounterDao]
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MonitorStatsManager {
        // Both values resolve by type, and without a loaded CounterDao definition Koin throws
        // here.
        return MonitorStatsManager(
            context = p1.get(),
            counterDao = p1.get()
        )
    }
}
