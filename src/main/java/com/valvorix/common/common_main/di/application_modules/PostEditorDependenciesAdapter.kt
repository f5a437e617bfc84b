/*
 * Equips the post editor feature with navigation, result handling, the main settings store, the
 * app type holder, the current user's auth token interactor and the tag information network
 * source. The navigator is stored at construction. The rest are getters that go to the common
 * utilities, user, core settings and core network APIs each time they are read.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.feature_post_editor.di.PostEditorFeatureApi

class PostEditorDependenciesAdapter(
    private val analyticsComponent: AnalyticsComponent,
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val coreNetworkApi: CoreNetworkApi,
) : PostEditorFeatureApi {
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    /**
     * Called as a function on every read.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = coreSettingsApi.mainSettingsDataSource()
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    /**
     * The auth token interactor is the only member sourced from userApi.
     */
    override val currentUserAuthTokenInteractor: CurrentUserAuthTokenInteractor
        get() = userApi.currentUserAuthTokenInteractor
    override val tagInformationNetworkSource: TagInformationNetworkSource
        get() = coreNetworkApi.tagInformationNetworkSource
}
