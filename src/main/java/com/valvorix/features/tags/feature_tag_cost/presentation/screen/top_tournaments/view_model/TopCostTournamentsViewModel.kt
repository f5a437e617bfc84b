/*
 * Holds the COST tab's state in an Orbit container and changes it only through the state updater.
 * Creating the container starts the first load. reload shows loading, then either the mapped
 * tournaments or an error. screenResumed fetches the user info and the unread count one after the
 * other and applies each only on success. The click handlers only navigate and leave the state
 * unchanged.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.GetTopCostTournamentsInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state.TopCostTournamentsState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state.TopCostTournamentsStateUpdater
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The COST bottom tab: the tournaments that have cost data; a tap opens the tournament's cost tab.
 */
internal class TopCostTournamentsViewModel(
    private val navigator: AppNavigator,
    private val screenStateReducer: TopCostTournamentsStateUpdater,
    private val getTopCostTournamentsInteractor: GetTopCostTournamentsInteractor,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
) : ViewModel(), ContainerHost<TopCostTournamentsState, Nothing> {

    override val container: Container<TopCostTournamentsState, Nothing> = container(
        initialState = TopCostTournamentsState(),
    ) {
        // The container's creation block starts the first load, so the screen does not need to
        // request it.
        reload()
    }

    fun reload() = intent {
        // Setting loading first also sets the title and hides the old rows or error while the
        // request runs.
        reduce { screenStateReducer.setLoading(state) }
        getTopCostTournamentsInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.setTournaments(state, it) }
        }.onErrorSuspend {
            // Items from an earlier success stay in the state but are hidden behind the error
            // view. Retrying from that view calls reload again.
            reduce { screenStateReducer.setError(state) }
        }
    }

    /**
     * The top bar icons are refreshed on every resume, so a sign-in or a read discussion shows on
     * return.
     */
    fun screenResumed() = intent {
        // A failed user info request or unread count request is ignored, and the previous avatar
        // or mark stays. Both run in this one intent, in this order.
        getCurrentUserInfoInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.setAvatar(state, it.smallAvatarUrl) }
        }
        getUnreadDiscussionsCountInteractor().onSuccessSuspend {
            reduce { screenStateReducer.setUnreadDiscussions(state, it) }
        }
    }

    fun onTournamentClick(tagId: String) = intent {
        // The id is wrapped as an ID-type TagIdModel and passed on with "COST".
        navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID), "COST")
    }

    fun onProfileClick() = intent {
        navigator.openProfileScreen()
    }

    fun onNotificationClick() = intent {
        navigator.openNotificationsScreen()
    }
}
