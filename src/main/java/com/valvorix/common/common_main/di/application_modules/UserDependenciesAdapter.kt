/*
 * Implements UserModuleApi with four read-only properties: user settings from the core settings
 * component, the profile network source from CoreNetworkApi, and the result handler and app type
 * holder from CommonUtilsApi. Each getter returns the component's value unchanged.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserModuleApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the UserModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class UserDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
) : UserModuleApi {
    /**
     * userSettingsDataSource() is a factory of its own on the core settings component, apart from
     * the main settings source that the other adapters read.
     */
    override val userSettingsDataSource: UserSettingsDataSource
        get() = settingsCoreApi.userSettingsDataSource()

    override val profileNetworkSource: ProfileNetworkSource
        get() = networkCoreApi.profileNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler

    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
}
