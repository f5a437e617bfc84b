package com.pelmelix.m2sdk.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Configures the Koin application when it is started.
 *
 * Defines application context as injectable
 * Adds Koin modules of the project
 *
 * @param[koinModules] Holds the context and the modules to register
 */
internal class KoinStartup(val koinModules: TournamentFiltersState): (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        with(koinApplication) {
            // Throws NullPointerException if the context was never set, so M2KoinStartup must fill
            // the state before Koin starts.
            androidContext(koinModules.context!!)
            modules(koinModules.modules)
        }
    }
}
