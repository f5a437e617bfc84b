/*
 * Creates a LocationProvider for Koin with no dependencies; the lambda never reads its scope.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.location.LocationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationProviderDefinition {
    val instance: Scope.(ParametersHolder) -> LocationProvider = { LocationProvider() }
}
