/*
 * Implements ClubAppTeamFeatureApi with five functions. The navigator is returned as passed in.
 * The event mediator, app type holder, unread discussions count and top-bar subscription check are
 * fetched from CommonUtilsApi, DiscussionsApi and SubscriptionsApi on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamFeatureApi

/**
 * Gives the ClubAppTeamFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class ClubAppTeamDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val subscriptionsApi: SubscriptionsApi,
) : ClubAppTeamFeatureApi {
    /**
     * The private appNavigator property and this function share a name, which Kotlin allows; the
     * function returns the property.
     */
    override fun appNavigator(): AppNavigator = appNavigator
    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator
    override fun appTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
    /**
     * A function call on DiscussionsApi, made again on each request.
     */
    override fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor()
    /**
     * A property read on SubscriptionsApi; the same property feeds the chat feed adapter.
     */
    override fun checkShouldShowTopBarSubscriptionButtonInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
}
