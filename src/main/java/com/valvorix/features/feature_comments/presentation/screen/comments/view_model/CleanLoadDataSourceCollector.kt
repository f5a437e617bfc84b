/*
 * For each incoming comment, loads three ad slots and the content-blocker flag through the view
 * model's collaborators. It then asks the state reducer to combine them with the current Orbit
 * state, and forwards the result to the wrapped downstream collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Loads the ad data for each incoming comment and emits the reduced screen state downstream.
internal class CleanLoadDataSourceCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
) : FlowCollector<Comment> {
    /**
     * The four lookups run one after another, so no state is emitted until all of them finish.
     */
    override suspend fun emit(value: Comment) {
        val adsBlock = model.bannerAdInteractor.load().getOrNull()
        val adsData = model.nativeBannerAdInteractor.load().getOrNull()
        val footerBanner = model.footerBannerAdInteractor.load().getOrNull()
        val booleanValue = model.contentBlockerManager.isBlocked()
        // context.state is read only after the lookups complete, so the reducer builds on the
        // state at that moment.
        val newState = model.stateReducer.update(
            currentState = context.state,
            comment = value,
            banner = adsBlock,
            bannerNewCard = adsData,
            hasContentBlocker = booleanValue,
            footerBanner = footerBanner,
        )
        downstream.emit(newState)
    }
}
