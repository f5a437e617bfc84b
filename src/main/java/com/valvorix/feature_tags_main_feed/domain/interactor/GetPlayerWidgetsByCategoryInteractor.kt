package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Loads the teaser matches of a player, team or tournament tag.
 */
interface GetPlayerWidgetsByCategoryInteractor {
    suspend fun loadTeaserMatches(tagId: String, category: TagCategory): OperationResult<Any>
}
