/*
 * Supplies core settings with the application context and language provider exactly as passed in.
 * The coroutine dispatchers are looked up from the common utilities API on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.core.core_settings.di.CoreSettingsDependencies

class SettingsDependenciesAdapter(
    private val applicationContext: Context,
    private val languageManager: LanguageSettingsProvider,
    private val commonUtilsApi: CommonUtilsApi,
) : CoreSettingsDependencies {
    override fun applicationContext(): Context = applicationContext
    override fun languageManager(): LanguageSettingsProvider = languageManager
    /**
     * Typed as AppScopeProvider, this is the utilities API's coroutineDispatchers value.
     */
    override fun coroutineDispatchers(): AppScopeProvider = commonUtilsApi.coroutineDispatchers
}
