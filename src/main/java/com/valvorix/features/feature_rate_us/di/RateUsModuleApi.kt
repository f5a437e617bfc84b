package com.valvorix.features.feature_rate_us.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the rate-us feature takes from common utils and core settings.
 */
interface RateUsModuleApi : ModuleInjector {
    val mainSettingsDataSource: MainSettingsDataSource
    val resultCatcher: ResultCatcher
}
