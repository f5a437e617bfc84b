package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_rate_us.di.RateUsModuleApi

/**
 * Gives the RateUsModuleApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class RateUsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val analyticsCoreApi: AnalyticsComponent,
) : RateUsModuleApi {
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    override val resultCatcher: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
