/*
 * Builds the WifiScanner for Koin from five dependencies resolved from the calling scope: the
 * Android Context, LocationCollector2, the collection config, the wifi repository and the SDK
 * config.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.core.SdkConfig
import com.pelmelix.m2sdk.business.repositories.WifiRepository
import com.pelmelix.m2sdk.data_collection.DataCollectionConfig
import com.pelmelix.m2sdk.data_collection.location.LocationCollector2
import com.pelmelix.m2sdk.data_collection.wifi.WifiScanner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WifiScannerDefinition {
    val instance: Scope.(ParametersHolder) -> WifiScanner = {
        WifiScanner(
            get<Context>(),
            get<LocationCollector2>(),
            get<DataCollectionConfig>(),
            get<WifiRepository>(),
            get<SdkConfig>()
        )
    }
}
