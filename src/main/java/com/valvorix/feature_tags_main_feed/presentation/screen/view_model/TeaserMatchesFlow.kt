/*
 * Cold flow that, on each collection, emits the teaser matches loaded for the view model's tagId
 * and tagCategory.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MainFeedViewModel.teaserMatchesFlow(): Flow<Any> = flow {
    emit(getPlayerWidgetsByCategoryInteractor.loadTeaserMatches(tagId, tagCategory))
}
