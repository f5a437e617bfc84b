/*
 * After a post deletion completes, reduces the screen state to one without the post whose id was
 * captured when the handler was built.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteUserPostHandler(
    private val viewModel: ClubFeedMainViewModel,
    private val context: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
    private val id: String,
) {
    // The post is removed by the captured id; the received value is not used.
    suspend operator fun invoke(result: String) {
        context.reduce {
            // Inside reduce, state is the state at reduce time, so changes made while the deletion
            // ran are kept.
            viewModel.stateReducer.removePost(state, id)
        }
    }
}
