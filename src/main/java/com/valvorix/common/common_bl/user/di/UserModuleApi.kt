package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the user module takes from the core network, settings and utils components.
 */
interface UserModuleApi : ModuleInjector {
    val userSettingsDataSource: UserSettingsDataSource

    val profileNetworkSource: ProfileNetworkSource

    val resultHandler: ResultCatcher

    val appTypeHolder: AppTypeHolder
}
