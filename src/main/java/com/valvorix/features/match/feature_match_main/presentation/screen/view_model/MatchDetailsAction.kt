/*
 * Fills the screen state with the loaded short match info and the ids of matches the user is
 * subscribed to. It reads the subscriptions first and then reduces once.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchDetailsAction(
    private val model: MatchMainViewModel,
    private val intent: SimpleSyntax<MatchMainScreenState, *>
) {

    suspend operator fun invoke(matchShortInfoModel: MatchShortInfoModel) {
        // Read before reduce, so the reducer gets a snapshot of the set taken at this point; it is
        // not read again inside the state update.
        val matchSubscriptions = model.contentSubscriptionManager.getSubscribedMatchesIds()
        intent.reduce {
            applyMatchDetails(state, matchShortInfoModel, matchSubscriptions)
        }
    }

    private fun applyMatchDetails(
        state: MatchMainScreenState,
        matchInfo: MatchShortInfoModel,
        subscriptions: Set<String>
    ): MatchMainScreenState {
        return model.screenStateReducer.withLoadedMatchInfo(state, matchInfo, subscriptions)
    }
}
