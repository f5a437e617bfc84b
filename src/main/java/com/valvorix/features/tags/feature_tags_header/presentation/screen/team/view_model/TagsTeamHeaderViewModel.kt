/*
 * Runs the team tag header screen on an Orbit container whose side-effect type is Nothing, so
 * every result either lands in TeamHeaderState or goes straight to the navigator or event
 * mediator. On creation it loads data in one intent: it shows loading, then fetches premium
 * status, then fetches the header, passing each result through TeamHeaderStateReducer. Tag clicks
 * either open the tag screen or, for the cost entry, log analytics and send a mediator event.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.viewModelContainer

class TagsTeamHeaderViewModel(
    private val config: TagHeaderConfig,
    private val getTagHeaderInteractor: TagHeaderInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: TeamHeaderStateReducer,
    private val appContentBlockerManager: ContentBlocker,
    private val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val eventMediator: EventMediator,
    private val analyticsTracker: TagsHeaderAnalyticsInteractor,
) : ContainerHost<TeamHeaderState, Nothing>, ViewModel() {

    /**
     * The creation block runs loadInfo once, when the container is first built, so the screen
     * starts loading without a call from the view.
     */
    override val container: Container<TeamHeaderState, Nothing> = viewModelContainer(
        initialState = TeamHeaderState(),
    ) {
        loadInfo()
    }

    /**
     * Analytics is logged before the event is sent, and the mediator event reuses the same
     * "open_cost" string that onTagClicked checks for.
     */
    private fun openCost() = intent {
        analyticsTracker.openCostAnalytics()
        eventMediator.send(MediatorEvent("open_cost"))
    }

    /**
     * Only the visible flag is cleared; a later loadInfo asks the blocker again and may show it
     * once more.
     */
    fun closeContentBlocker() = intent {
        reduce {
            state.copy(
                showContentBlocker = false
            )
        }
    }

    fun loadInfo() = intent {
        reduce {
            stateReducer.showLoading(state)
        }
        // Only success is handled here, so a failed premium check leaves the premium flag
        // unchanged and the header load still runs.
        checkHasUserActivePremiumInteractor.execute()
            .onSuccessSuspend { hasUserActivePremium ->
                reduce {
                    stateReducer.setUserHasPremium(
                        state = state,
                        hasPremium = hasUserActivePremium
                    )
                }
            }
        // The blocker is queried only after a header arrives, so an error path never shows it; any
        // failure replaces the content with the reducer's error state.
        getTagHeaderInteractor.getTagHeader(config.tagId, config.objectId).onSuccessSuspend { header ->
            val showContentBlocker =
                appContentBlockerManager.isBlocked()
            reduce { stateReducer.updateHeader(state, header, showContentBlocker) }
        }.onErrorSuspend {
            reduce { stateReducer.showError(state) }
        }
    }

    /**
     * Navigation happens directly, outside an intent, so it does not wait for or touch state.
     */
    fun openMatch(
        matchId: String,
    ) {
        navigator.openMatch(matchId)
    }

    fun onTagClicked(
        payload: TagPayload
    ) {
        // The "open_cost" id marks the cost entry rather than a real tag
        if (payload.id == "open_cost") {
            openCost()
        } else {
            // The payload id is wrapped as an ID-type TagIdModel, and the category is passed by
            // its enum name.
            navigator.openTag(
                TagIdModel(payload.id, TagIdModel.Type.ID),
                payload.category.name,
                payload.title,
                payload.icon,
                payload.tournamentId
            )
        }
    }
}
