/*
 * Everything the match home component takes from the app, exposed as read-only properties.
 * FeatureMatchHomeComponent reads each of them, all but screenWidgetsCaptureRegister while
 * building MatchHomeViewModel. Because the component reads these properties on every view model
 * build, an implementation's getters are called each time.
 */
package com.valvorix.features.match.feature_match_home.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ComponentDependenciesHandler

/**
 * What the match home tab takes from the app.
 */
interface FeatureMatchHomeDependencies : ComponentDependenciesHandler {
    /**
     * Passed unchanged to the view model, as are eventMediator and the user, moderation, chat and
     * suspended-hint interactors.
     */
    val appNavigator: AppNavigator
    val eventMediator: EventMediator
    /**
     * Passed to the tab data repository together with the match and season network sources and the
     * settings source.
     */
    val resultHandler: ResultCatcher
    /**
     * Read once per view model build and shared by the state's UI mappers.
     */
    val resourceManager: ResourceManager
    /**
     * Not given to the view model directly; provideMatchAnalytics wraps it into the tab's
     * analytics object.
     */
    val analyticsTracker: AnalyticsTracker
    val matchNetworkSource: MatchNetworkSource
    val seasonNetworkSource: SeasonNetworkSource
    val mainSettingsDataSource: MainSettingsDataSource
    /**
     * Fills the view model's addReactionsToContentInteractor parameter.
     */
    val adminInteractor: AdminInteractor
    val authorizedStatusInteractor: AuthorizedStatusInteractor
    val complaintsInteractor: ComplaintsInteractor
    val deleteUserPostInteractor: DeleteUserPostInteractor
    val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
    val temporaryBanUserInteractor: TemporaryBanUserInteractor
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val getChatRoomInteractor: GetChatRoomInteractor
    val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor
    val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor
    /**
     * The four ad interactors go to the view model under get-prefixed parameter names.
     */
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    val bannerAdInteractor: GetBannerAdInteractor
    val bettingOddsAdInteractor: GetBettingOddsAdInteractor
    /**
     * Read only by inject, for the fragment, and not by the view model.
     */
    val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
}
