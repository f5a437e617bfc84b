/*
 * Builds a DataQualityValidator from the Koin scope; TestingKoinModule registers it as a factory,
 * so every request builds a new one.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.network.cell_info.CellInfoCollector
import com.pelmelix.m2sdk.testing.business.DataQualityValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataQualityValidatorFactory : Function2<Scope, ParametersHolder, DataQualityValidator> {
    /**
     * Dependencies:
     * [CellInfoCollector]
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DataQualityValidator {
        // Koin infers the collector's type from the parameter and throws if no definition exists.
        return DataQualityValidator(
            cellInfoCollector = p1.get()
        )
    }
}
