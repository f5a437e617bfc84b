/*
 * Builds SpeedTestManager from the scope's Context and the ThroughputConfigUtil singleton that
 * SpeedTestKoinModule registers next to it.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.speed_test.SpeedTestManager
import com.pelmelix.m2sdk.speed_test.legacy.ThroughputConfigUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpeedTestManagerFactory : Function2<Scope, ParametersHolder, SpeedTestManager> {
    /**
     * Dependencies:
     * [Context]
     * [ThroughputConfigUtil]
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SpeedTestManager {
        // The config util is resolved by type, so a missing ThroughputConfigUtil definition makes
        // Koin throw here.
        return SpeedTestManager(
            context = p1.get(),
            speedTestConfigUtil = p1.get(),
        )
    }
}
