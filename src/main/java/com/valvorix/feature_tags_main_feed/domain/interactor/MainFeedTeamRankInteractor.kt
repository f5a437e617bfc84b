package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.EssentialContent
import com.valvorix.common.common_models.domain.tags.TagCategory
import kotlinx.coroutines.flow.Flow

/**
 * The first feed page of a team tag: the team's feed with its last results; then the next pages.
 */
interface MainFeedTeamRankInteractor {
    fun getEssentialContent(
        name: String,
        category: TagCategory,
        logo: String,
        id: String,
        tagId: String,
    ): Flow<EssentialContent>

    fun loadNextPage(tagId: String, offset: Int): Flow<EssentialContent>
}
