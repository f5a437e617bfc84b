/*
 * Reloads comments by first applying the given tags to state, then restarting the data source from
 * the prepared state and feeding its emissions to ReloadCollector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CommentsScreenViewModel.reloadDataAction(
    intent: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    tags: CommentTags,
) {
    // This reduce must come first, because prepareReload reads intent.state afterwards and must
    // see the tags.
    intent.reduce { stateReducer.reduceLoadedComments(state, tags) }
    // collect suspends until the source flow completes, so the intent runs for the whole reload.
    cleanLoadDataSource(intent, stateReducer.prepareReload(intent.state, configProvider.getLoadConfig()))
        .collect(ReloadCollector(intent))
}
