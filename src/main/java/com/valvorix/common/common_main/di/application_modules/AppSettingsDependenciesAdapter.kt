/*
 * Feeds the settings business module from several components: the stored context, remote config,
 * the local user and main settings stores from the core settings component, the push-settings
 * network source from the core network API, and the shared result handler. Each getter function
 * forwards on every call and holds no state of its own.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.settings.di.SettingsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

class AppSettingsDependenciesAdapter(
    private val context: Context,
    private val commonUtilsApi: CommonUtilsApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val remoteSettingsExposedComponent: RemoteSettingsExposedComponent,
    private val coreNetworkApi: CoreNetworkApi,
) : SettingsDependencies {
    override fun getContext(): Context = context
    /**
     * Calls remoteSettingsRepository() each time, so whether repeated reads get the same instance
     * depends on that component.
     */
    override fun getRemoteSettings(): RemoteConfigSource = remoteSettingsExposedComponent.remoteSettingsRepository()
    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler
    override fun getUserSettings(): UserSettingsDataSource = coreSettingsApi.userSettingsDataSource()
    override fun getMainSettings(): MainSettingsDataSource = coreSettingsApi.mainSettingsDataSource()
    override fun getNetworkSource(): PushSettingsNetworkSource = coreNetworkApi.pushSettingsNetworkSource
}
