package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Поток с информацией о команде по текущему тегу
internal fun MainFeedViewModel.loadTeamWidgetsFlow11(): Flow<Any> = flow {
    // The flow is cold, so tagId is read on each collection.
    val tagIdValue = tagId
    emit(teamsInteractor2(tagIdValue))
}
