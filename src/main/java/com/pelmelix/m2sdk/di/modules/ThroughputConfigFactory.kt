/*
 * Builds ThroughputConfigUtil, which SpeedTestKoinModule registers as a singleton, from five
 * dependencies resolved out of the Koin scope.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.business.repositories.MNSIRepository
import com.pelmelix.m2sdk.business.repositories.NDTRepository
import com.pelmelix.m2sdk.data_collection.location.LocationCollector2
import com.pelmelix.m2sdk.speed_test.SpeedTestNDTApiClient
import com.pelmelix.m2sdk.speed_test.legacy.ThroughputConfigUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThroughputConfigFactory : Function2<Scope, ParametersHolder, ThroughputConfigUtil>{
    /**
     * Dependencies:
     * [NDTRepository]
     * [MNSIRepository]
     * [SpeedTestNDTApiClient]
     * [LocationCollector2]
     * [Context]
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ThroughputConfigUtil {
        // Each argument is resolved by its parameter type, so the two repositories, the NDT
        // client, LocationCollector2 and Context each need a loaded definition, or Koin throws
        // when the singleton is first created.
        return ThroughputConfigUtil(
            ndtRepository = p1.get(),
            mobileSignalRepository = p1.get(),
            speedTestNDTApiClient = p1.get(),
            locationCollector = p1.get(),
            context = p1.get()
        )
    }
}
