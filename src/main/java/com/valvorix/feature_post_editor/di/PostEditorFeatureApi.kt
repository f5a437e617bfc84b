/*
 * Declares six app services that the editor's graph reads. DaggerPostEditorComponent calls each
 * getter inside a provider, only when that provider is used, and throws if any of them returns
 * null. resultHandler feeds both the repository and the URL interactor, and appNavigator and the
 * token interactor go to the view-model factory.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the post editor takes from the app.
 */
interface PostEditorFeatureApi : ModuleInjector {
    val appNavigator: AppNavigator
    val resultHandler: ResultCatcher
    val mainSettingsDataSource: MainSettingsDataSource
    val appTypeHolder: AppTypeHolder
    val currentUserAuthTokenInteractor: CurrentUserAuthTokenInteractor
    val tagInformationNetworkSource: TagInformationNetworkSource
}
