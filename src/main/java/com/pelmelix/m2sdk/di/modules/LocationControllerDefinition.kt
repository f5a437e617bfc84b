/*
 * Creates a LocationCollector2 with no arguments; the scope and parameters go unused.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.location.LocationCollector2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationControllerDefinition {
    val instance: Scope.(ParametersHolder) -> LocationCollector2 = { LocationCollector2() }
}
