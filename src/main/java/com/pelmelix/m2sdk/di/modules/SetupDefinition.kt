/*
 * Koin definition that creates a SetupManager with no arguments; SetupAndTestingModule registers
 * it as a single, so one instance is shared.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.core.setup.SetupManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetupDefinition: (Scope, ParametersHolder) -> SetupManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SetupManager {
        return SetupManager()
    }
}
