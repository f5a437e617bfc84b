/*
 * Koin definition that builds a DataTransmission with no dependencies; SetupAndTestingModule
 * registers it as a single, so one instance is shared.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_transmission.DataTransmission
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataTransmissionDefinition: (Scope, ParametersHolder) -> DataTransmission {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataTransmission {
        return DataTransmission()
    }
}
