/*
 * Cold flow that reads tagId when collected and emits teamsInteractor's result for it.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MainFeedViewModel.loadTeamWidgetsFlow12(): Flow<Any> = flow {
    val tagIdValue = tagId
    emit(teamsInteractor(tagIdValue))
}
