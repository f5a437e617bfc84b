/*
 * Loads the ids of the first page of news, either for a tag or for a sport. execute picks the tag
 * path whenever tagId is non-null and otherwise requires a sport. The chosen repository call runs
 * inside resultHandler.catchingResult, and the NewsFeedState it returns is mapped down to the ids
 * of its news items.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository

internal class GetFirstNewsPageIdsInteractorImpl(
    private val newsFeedRepository: NewsFeedRepository,
    private val resultHandler: ResultCatcher,
) : GetFirstNewsPageIdsInteractor {

    override suspend fun execute(
        selectedSport: SportModel?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): OperationResult<List<String>> = resultHandler.catchingResult {
        // Tag takes priority: when tagId is set, selectedSport is ignored even if it is non-null.
        if (tagId != null) {
            // A missing category falls back to CUSTOM, and a missing name, logo or object id falls
            // back to an empty string, so the repository always gets non-null tag fields.
            loadTagIds(
                tagId = tagId,
                category = tagCategory ?: TagCategory.CUSTOM,
                name = tagObjectName ?: "",
                logo = tagObjectLogo ?: "",
                id = tagObjectId ?: "",
            )
        } else {
            // The throw sits inside the catchingResult block, so the resultHandler sees it just as
            // it sees repository errors.
            val sport = selectedSport ?: throw IllegalArgumentException("can not be both empty tag id and sport")
            loadSportIds(sport = sport)
        }
    }.map { result -> result.news.map { it.id } }

    private suspend fun loadSportIds(
        sport: SportModel,
    ): NewsFeedState {
        // Only the sport path passes forceUpdate = false; the tag call takes no such argument.
        return newsFeedRepository.getNewsIdsBySport(
            sport = sport,
            limitCount = TAGS_LIMIT,
            forceUpdate = false,
        )
    }

    private suspend fun loadTagIds(
        tagId: String,
        category: TagCategory,
        name: String,
        logo: String,
        id: String,
    ): NewsFeedState {
        return newsFeedRepository.getNewsIdsByTag(
            tagId = tagId,
            category = category,
            name = name,
            logo = logo,
            id = id,
            limitCount = TAGS_LIMIT,
        )
    }

    companion object {
        /**
         * Despite its name, both the sport call and the tag call pass this as limitCount.
         */
        private const val TAGS_LIMIT = 10
    }
}
