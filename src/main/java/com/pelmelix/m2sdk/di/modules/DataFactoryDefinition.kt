/*
 * Creates a DataFactory for Koin with no dependencies; the scope and parameters go unused.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.factory.DataFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataFactoryDefinition {
    val instance: Scope.(ParametersHolder) -> DataFactory = { DataFactory() }
}
