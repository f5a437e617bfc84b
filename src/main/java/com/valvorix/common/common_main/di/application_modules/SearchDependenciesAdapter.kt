/*
 * Implements SearchFeatureApi by forwarding nine getters to seven held components, with
 * appNavigator the one value stored at construction. The search and recommendation interactors are
 * read from networkCoreApi properties rather than from a search component, and search analytics
 * from the analytics component. The remaining members supply the footer banner, user settings,
 * unread discussions, current user info, screen counting and event delivery.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_search.di.SearchFeatureApi
import com.example.feature_search_api.interactor.analytics.SearchAnalytics
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchRecommendationsInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the SearchFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class SearchDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi,
    override val appNavigator: AppNavigator,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
) : SearchFeatureApi {
    /**
     * Both search interactors are properties of the network component, read on each access.
     */
    override val searchInteractor: SearchInteractor
        get() = networkCoreApi.searchInteractor
    override val searchRecommendationsInteractor: SearchRecommendationsInteractor
        get() = networkCoreApi.searchRecommendationsInteractor
    override val searchAnalytics: SearchAnalytics
        get() = analyticsCoreApi.searchAnalytics
    /**
     * The footer banner comes from the same adsApi call the match table adapter uses.
     */
    override val getFooterBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    /**
     * The member named userDataLocalSource is filled with the user settings data source from
     * settingsCoreApi.
     */
    override val userDataLocalSource: UserSettingsDataSource
        get() = settingsCoreApi.userSettingsDataSource()
    /**
     * Unread count and current user info come from the same function calls that
     * ProfileDependenciesAdapter makes.
     */
    override val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
        get() = discussionsApi.unreadDiscussionsCountInteractor()
    override val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    /**
     * The screens counter and event mediator both come from commonUtilsApi properties.
     */
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
}
