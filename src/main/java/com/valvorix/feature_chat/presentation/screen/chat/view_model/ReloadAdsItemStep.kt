/*
 * Merges a single loaded ads item into the chat screen state by passing the current state to the
 * view model's reducer inside an Orbit reduce.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAdsItemStep(
    private val intent: SimpleSyntax<ChatState, ChatEffect>,
    private val model: ChatViewModel,
) {
    suspend operator fun invoke(ads: AdsData) {
        // The reducer's return value becomes the complete new state, so it has to carry over every
        // field it does not change.
        intent.reduce {
            model.chatStateReducer.reduceAdsItem(
                state = state,
                ads = ads,
            )
        }
    }
}
