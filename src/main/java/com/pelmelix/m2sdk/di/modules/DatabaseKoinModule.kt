/*
 * Registers the database and eight DAOs as Koin singletons, each created on first request and
 * shared afterwards.
 */
package com.pelmelix.m2sdk.di.modules

import org.koin.dsl.module

internal val DatabaseKoinModule = module {
    // Init database
    single {
        // Migrations are passed in ascending version order, and Migration74To75 is the latest.
        DatabaseDefinition(
            Migration1To68(),
            DiagnosticsMigration(),
            Migration70To71(),
            Migration71To72(),
            Migration72To73(),
            Migration73To74(),
            Migration74To75()
        ).invoke(this, it)
    }

    // DAOs
    single {
        // Each DAO has its own single, so every request for that type returns one shared instance.
        CounterDaoDefinition.invoke(this, it)
    }

    single {
        LocationLogDaoDefinition.invoke(this, it)
    }

    single {
        WifiConnectivityDaoDefinition.invoke(this, it)
    }

    single {
        MobileSignalNetworkDaoDefinition.invoke(this, it)
    }

    single {
        NetworkDiagnosticsDaoDefinition.invoke(this, it)
    }

    single {
        NoNetworkSignalDaoDefinition.invoke(this, it)
    }

    single {
        BadSignalsDaoDefinition.invoke(this, it)
    }

    single {
        CrashDaoDefinition.invoke(this, it)
    }
}
