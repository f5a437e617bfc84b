package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransfersPage

/**
 * Loads the latest transfers of a team or tournament tag.
 */
interface GetLatestTransfersInteractor {
    suspend fun getLatestTransfers(id: String, category: TagCategory): OperationResult<TransfersPage>
}
