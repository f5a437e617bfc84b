/*
 * Koin definition that wraps a qualified SharedPreferences instance in SdkConfig; CoreModule
 * registers it as a singleton.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.SharedPreferences
import com.pelmelix.m2sdk.core.SdkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SdkPreferencesDefinition: (Scope, ParametersHolder) -> SdkConfig {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SdkConfig {
        // Looked up only under the qualifier sdk_preferences, so an unqualified SharedPreferences
        // definition would not match.
        val preferences =
            scope.get<SharedPreferences>(
                SharedPreferences::class,
                named("sdk_preferences"),
                null
            )
        return SdkConfig(preferences)
    }
}
