/*
 * Registers ThroughputConfigUtil and SpeedTestManager as singletons; the manager's factory
 * resolves the config util from here.
 */
package com.pelmelix.m2sdk.di.modules

import org.koin.dsl.module

internal val SpeedTestKoinModule = module {
    // Throughput
    single {
        ThroughputConfigFactory.invoke(this, it)
    }

    single {
        SpeedTestManagerFactory.invoke(this, it)
    }
}
