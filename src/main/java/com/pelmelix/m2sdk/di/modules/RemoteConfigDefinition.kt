/*
 * Koin definition that creates a RemoteConfig with no arguments; CoreModule registers it as a
 * single, so callers share one instance.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.configuration.remote_config.RemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigDefinition: (Scope, ParametersHolder) -> RemoteConfig {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteConfig {
        return RemoteConfig()
    }
}
