/*
 * Declares the main feed calls: two first-page loads with one shared parameter list, one that
 * continues from a required nextPageCursor with blocked and sports filters, and a club feed. Only
 * the club feed is not wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse

interface MainFeedNetworkSource {
    suspend fun loadMainFeedData(sportIds: List<String>?, language: String, newsLimit: Int, feedLimit: Int, onlyFavTeamsNews: Boolean, tag: String, excludeMain: Boolean ): OperationResult<FeedResponse>

    suspend fun loadMainFeedDataWithSports(sportIds: List<String>?, language: String, newsLimit: Int, feedLimit: Int, onlyFavTeamsNews: Boolean, tag: String, excludeMain: Boolean ): OperationResult<FeedResponse>

    /**
     * Parameter order differs from the first-page loads (feedLimit before newsLimit), so pass both
     * by name to avoid swapping them.
     */
    suspend fun loadMoreMainFeedItems(sportIds: List<String>?, language: String, feedLimit: Int, newsLimit: Int, excludeMain: Boolean, onlyForBlocked: Boolean?, onlyForSports: Boolean?, nextPageCursor: String ): OperationResult<FeedResponse>

    suspend fun loadClubMainFeed(language: String, feedLimit: Int, newsLimit: Int, tag: String, nextPageCursor: String ): com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
}
