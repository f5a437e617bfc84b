package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MainFeedViewModel.loadTeamWidgetsFlow13(): Flow<Any> = flow {
    // Both values are read at collection time and passed together.
    val tagIdValue = tagId
    val tagCategoryValue = tagCategory
    emit(getLatestTransfersInteractor.getLatestTransfers(tagIdValue, tagCategoryValue))
}
