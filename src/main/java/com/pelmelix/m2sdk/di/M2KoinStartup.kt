package com.pelmelix.m2sdk.di

import android.content.ContextWrapper
import com.pelmelix.m2sdk.logger.M2SDKLogger

/**
 * Sets the context and the SDK modules used to start Koin
 *
 * @param[context] Context of the app
 */
class M2KoinStartup(private val context: ContextWrapper): (TournamentFiltersState) -> Unit {

    /**
     * Fills the shared state that KoinStartup reads later, so it must run first or KoinStartup's
     * context!! throws.
     */
    override fun invoke(tournamentFiltersState: TournamentFiltersState) {
        tournamentFiltersState.context = context
        tournamentFiltersState.modules = SdkModules.modules
        M2SDKLogger.logThread(POS_TAG, "M2SDKDI \n\tinit()")
    }

    companion object {
        private const val POS_TAG = "M2SDK_STARTUP"
    }
}
