/*
 * Acts on the answer to a delete-comment confirmation for the comment id given at construction:
 * true removes that comment from the state, false posts ShowReportDialog instead.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteCommentConfirmHandler(
    private val viewModel: ClubFeedMainViewModel,
    private val context: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
    private val id: String,
) {
    suspend operator fun invoke(confirmed: Boolean) {
        if (confirmed) {
            context.reduce {
                // removeComment takes the id first and the state second, the reverse of removePost
                // in DeleteUserPostHandler.
                viewModel.stateReducer.removeComment(id, state)
            }
        } else {
            context.postSideEffect(ClubFeedMainEvent.ShowReportDialog)
        }
    }
}
