package com.valvorix.common.common_main.presentation.app

import android.app.Application

/**
 * Process-wide setup run from the Application: the locale before super.onCreate, the SDKs after.
 */
interface AppInitializer {
    fun initialize(application: Application, applicationId: String)

    fun setLocale(application: Application)
}
