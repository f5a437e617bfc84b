/*
 * Loads or refreshes the club main feed in a fixed order. The steps are an optional reset, a
 * reducer pass, the rate-us banner check, a feed reload on the model, and then a chain of
 * header-banner, comment and item steps, each of which writes into state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataAction(
    private val reload: Boolean,
    private val model: ClubFeedMainViewModel,
) {

    suspend operator fun invoke(container: SimpleSyntax<ClubFeedMainScreenState, *>) {
        if (reload) {
            model.eventMediator.a(MediatorEvent("club_app_main_feed_refresh"))
            // The reset runs before the next reduce, so the following reducer call works on a
            // default state that copies only currentUserRoles from the old one.
            container.reduce { resetFeedState(state) }
        }
        container.reduce { reduceLoadedState(state) }

        model.checkShouldRateUsBannerShowInteractor.a().onSuccessSuspend {
            applyLoading(container, model, it)
        }

        model.reloadMainFeed()

        // Each onSuccessSuspend applies a step's result to the container, and each flatMapSuspend
        // hands that result to the next loading step.
        model.headerBannerAdInteractor.a()
            .onSuccessSuspend { applyAds(container, model, it) }
            .flatMapSuspend { loadDataStep5(model, it) }
            .onSuccessSuspend { applyComments(container, model, it) }
            .flatMapSuspend { loadDataStep7(model, it) }
            .onSuccessSuspend { applyItems(container, model, it) }
    }

    private fun resetFeedState(state: ClubFeedMainScreenState) = ClubFeedMainScreenState(
        currentUserRoles = state.currentUserRoles
    )

    private fun reduceLoadedState(state: ClubFeedMainScreenState) = model.stateReducer.r(state)
}
