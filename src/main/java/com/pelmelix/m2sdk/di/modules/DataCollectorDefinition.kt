/*
 * Creates a DataCollector with no dependencies; the lambda reads neither the scope nor the
 * parameters.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.DataCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataCollectorDefinition {
    val instance: Scope.(ParametersHolder) -> DataCollector = { DataCollector() }
}
