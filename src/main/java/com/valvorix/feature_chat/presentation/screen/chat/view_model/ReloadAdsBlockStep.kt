/*
 * Merges a loaded ads block into the chat screen state by handing the current state to the view
 * model's reducer inside an Orbit reduce.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAdsBlockStep(
    private val intent: SimpleSyntax<ChatState, ChatEffect>,
    private val model: ChatViewModel,
) {
    suspend operator fun invoke(block: AdsBlock) {
        // Orbit's reduce takes the lambda's result as the whole new state, so whatever
        // reduceAdsBlock returns replaces the old state.
        intent.reduce {
            model.chatStateReducer.reduceAdsBlock(
                state = state,
                adsBlock = block,
            )
        }
    }
}
