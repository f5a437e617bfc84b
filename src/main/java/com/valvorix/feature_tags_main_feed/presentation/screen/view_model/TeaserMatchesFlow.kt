package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MainFeedViewModel.loadTeamWidgetsFlow14(): Flow<Any> = flow {
    // Read at collection time, so a later tag change affects only new collections.
    val tagIdValue = tagId
    val tagCategoryValue = tagCategory
    emit(getPlayerWidgetsByCategoryInteractor.loadTeaserMatches(tagIdValue, tagCategoryValue))
}
