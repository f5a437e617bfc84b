/*
 * Drives the team cost tab with Orbit MVI. Each public call becomes an intent, and every state
 * change passes through TeamCostScreenStateReducer. When the container is created it starts the
 * header banner, footer banner and data loads as separate intents. Clicks either go to the
 * navigator or, when the user lacks premium, become mediator events. The side-effect type is
 * Nothing, so the only outputs are state, navigation, mediator events and analytics.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.GetTeamCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.TeamCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagTeamCostViewModel(
    private val teamStatId: String,
    private val teamTagId: String,
    private val screenStateReducer: TeamCostScreenStateReducer,
    private val getTeamCostTabDataInteractor: GetTeamCostTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
    private val analyticsTracker: TeamCostAnalyticsTracker,
    private val isPremium: Boolean
) : ViewModel(), ContainerHost<TeamCostScreenState, Nothing> {

    /**
     * The creation block runs once per container and launches three independent intents. Their
     * reduce steps land in whatever order they finish, so an ad arriving before or after the tab
     * data does not disturb it.
     */
    override val container: Container<TeamCostScreenState, Nothing> = container(
        initialState = TeamCostScreenState()
    ) {
        loadHeaderBanner()
        loadFooterBanner()
        reload()
    }

    fun onTagClick(
        id: String
    ) = intent {
        navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onTagInformationItemClick(
        payload: Any
    ) = intent {
        // The payload is untyped: the as? cast gives null for anything that is not a
        // TagInformationItemType, and that case falls into else, so the click is ignored.
        when (payload as? TagInformationItemType) {
            TagInformationItemType.SQUAD -> {
                handleSquadClick()
            }

            TagInformationItemType.CALENDAR -> {
                handleCalendarClick()
            }

            else -> Unit
        }
    }

    fun onUnlockDataClick(
        analyticsKey: String
    ) = intent {
        analyticsTracker.trackUnlockDataClick(analyticsKey)
        navigator.openSalaries("salaries")
    }

    /**
     * Within one intent the steps run in order: loading state first, then the premium check, then
     * the tab data. A failed premium check changes nothing. A failed data load switches the state
     * to its error form, while any premium value already set stays in place.
     */
    fun reload() = intent {
        reduce { screenStateReducer.startLoading(state) }

        checkHasUserActivePremiumInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.setPremium(state, isPremium = it) }
        }

        // The data and analytics use teamStatId, while navigation uses teamTagId, so the two ids
        // are not interchangeable.
        getTeamCostTabDataInteractor.execute(teamId = teamStatId).onSuccessSuspend {
            reduce { screenStateReducer.setTabData(state, tabData = it) }
        }.onErrorSuspend {
            reduce { screenStateReducer.showError(state) }
        }
    }

    fun saveScrollState(
        scrollState: ScrollState2
    ) = intent {
        reduce { screenStateReducer.setScrollState(state, scrollState) }
    }

    fun screenShown() = intent {
        analyticsTracker.trackScreenShown(teamStatId)
    }

    /**
     * There is no error branch, so if the banner cannot be fetched the state simply keeps no
     * footer banner.
     */
    private fun loadFooterBanner(
    ) = intent {
        getFooterBannerAdInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.setFooterBanner(state, it) }
        }
    }

    private fun loadHeaderBanner(
    ) = intent {
        getHeaderBannerAdInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.setHeaderBanner(state, it) }
        }
    }

    /**
     * The gate reads the constructor flag isPremium, not the premium value that reload writes into
     * state. Premium users open the tag's CALENDAR tab directly. Other users trigger an
     * "open_calendar" event for whoever listens on the mediator.
     */
    private fun handleCalendarClick() = intent {
        if (isPremium) {
            navigator.openTagTab(TagIdModel(teamTagId, TagIdModel.Type.ID), "CALENDAR")
        } else {
            eventMediator.send(MediatorEvent("open_calendar"))
        }
    }

    private fun handleSquadClick() = intent {
        if (isPremium) {
            navigator.openTagTab(TagIdModel(teamTagId, TagIdModel.Type.ID), "SQUAD")
        } else {
            eventMediator.send(MediatorEvent("open_squad"))
        }
    }
}
