/*
 * Registers the SDK's SharedPreferences as a qualified singleton built by SdkPreferencesFactory.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.SharedPreferences
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

internal val PreferencesKoinModule = module {
    /*
    Shared Preferences
    Registered under a qualifier
    */
    val sdkSettingsPreferences = StringQualifier("sdk_preferences")

    // Lookups must pass this qualifier; an unqualified SharedPreferences request won't match it.
    single<SharedPreferences>(qualifier = sdkSettingsPreferences) {
        SdkPreferencesFactory.invoke(this, it)
    }
}
