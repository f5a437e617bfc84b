/*
 * Opens the "sdk-settings" preferences file through the Context taken from the Koin scope.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SdkPreferencesFactory : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by the calling app.
        return p1.get<Context>().getSharedPreferences("sdk-settings", Context.MODE_PRIVATE)
    }
}
