/*
 * Builds the LocationCollector around the NetworkCollector resolved from the calling scope, so
 * that collector and all its dependencies must resolve first.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.location.LocationCollector
import com.pelmelix.m2sdk.data_collection.network.NetworkCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationCollectorDefinition {
    val instance: Scope.(ParametersHolder) -> LocationCollector = {
        LocationCollector(
            get<NetworkCollector>()
        )
    }
}
