/*
 * Registers MonitorStatsManager as a Koin singleton that MonitorStatsManagerFactory builds on
 * first request.
 */
package com.pelmelix.m2sdk.di.modules

import org.koin.dsl.module

internal val MonitorStatsKoinModule = module {
    single {
        MonitorStatsManagerFactory.invoke(this, it)
    }
}
