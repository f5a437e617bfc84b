/*
 * Lists every outside object the transfers component needs: the navigator, the team and tournament
 * interactors for transfers, transfer windows and participants, tag news, both ad banners, date
 * and transfer helpers, resources, event mediation, analytics and the screen capture register.
 * TransfersComponent.create takes one implementation of it. Each method is a getter with no
 * arguments.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the transfers tabs' component (team and tournament).
 */
interface TransfersTagFeatureApi : ModuleInjector {
    /**
     * The team view-model factory takes a Provider of this same AppNavigator type, as it does for
     * EventMediator and TransfersUtil below.
     */
    fun appNavigator(): AppNavigator

    fun teamTransferWindowsInteractor(): GetTeamTransferWindowsInteractor

    fun tournamentTransfersInteractor(): GetTournamentTransfersInteractor

    fun multipleTagNewsInteractor(): MultipleTagNewsInteractor

    fun eventMediator(): EventMediator

    fun analyticsTracker(): AnalyticsTracker

    fun tournamentTransferWindowsInteractor(): GetTournamentTransferWindowsInteractor

    fun resourceManager(): ResourceManager

    fun tournamentParticipantsInteractor(): GetTournamentParticipantsInteractor

    /**
     * The footer and header banner interactors are the same types the team view-model factory
     * injects.
     */
    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    /**
     * The team factory uses this team transfers interactor type, while the tournament interactors
     * above serve the tournament screen.
     */
    fun teamTransfersInteractor(): GetTeamTransfersInteractor

    fun dateFormatter(): DateFormatter

    fun transfersUtil(): TransfersUtil

    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister
}
