/*
 * Cold flow: each collection reads tagId and tagCategory, then emits one latest-transfers result.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MainFeedViewModel.latestTransfersFlow(): Flow<Any> = flow {
    emit(getLatestTransfersInteractor.getLatestTransfers(tagId, tagCategory))
}
