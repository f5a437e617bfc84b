/*
 * Builds the WifiScanCoordinator for Koin around the WifiScanner resolved from the calling scope.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.wifi.WifiScanCoordinator
import com.pelmelix.m2sdk.data_collection.wifi.WifiScanner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WifiScanCoordinatorDefinition {
    val instance: Scope.(ParametersHolder) -> WifiScanCoordinator = {
        WifiScanCoordinator(
            get<WifiScanner>()
        )
    }
}
