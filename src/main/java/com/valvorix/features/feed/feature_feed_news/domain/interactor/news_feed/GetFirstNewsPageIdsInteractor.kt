package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Gives the ids of the news on the first feed page, to tell whether newer news arrived.
 */
interface GetFirstNewsPageIdsInteractor {
    suspend fun execute(selectedSport: SportModel?, tagId: String?, tagCategory: TagCategory?, tagObjectName: String?, tagObjectLogo: String?, tagObjectId: String?): OperationResult<List<String>>
}
