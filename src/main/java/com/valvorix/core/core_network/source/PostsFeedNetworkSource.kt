/*
 * Declares the post feed calls, each paging by pageSize and pageNumber in a language. Most return
 * an OperationResult of FeedResponse; the two tag post loads return PostsData directly. The
 * variants differ by filter: sports ids, tag, blog, main-page flags, popular, editorial and the
 * football tag feed, with allowEmpty and userId passed where a call takes them.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.models.posts.PostsData

interface PostsFeedNetworkSource {
    /**
     * The widest variant: every filter apart from language, paging and allowEmpty is nullable.
     */
    suspend fun loadPostsFeed(sportIds: List<String>?, tagId: String?, language: String, pageSize: Int, pageNumber: Int, allowEmpty: Boolean, isMain: Boolean?, isMainInSection: Boolean?, userId: String?, blogId: String?): OperationResult<FeedResponse>

    suspend fun loadPostsBlogFeed(language: String, pageSize: Int, pageNumber: Int, allowEmpty: Boolean, userId: String?, blogId: String?): OperationResult<FeedResponse>

    suspend fun loadPostFeedWithSports(sportIds: List<String>?, tagId: String?, language: String, pageSize: Int, pageNumber: Int, allowEmpty: Boolean, userId: String?): OperationResult<FeedResponse>

    suspend fun loadPostsFeedPopular(sportIds: List<String>?, language: String, pageSize: Int, pageNumber: Int, tagId: String?, allowEmpty: Boolean, userId: String?): OperationResult<FeedResponse>

    suspend fun loadTagPosts(tagId: String?, language: String, pageSize: Int, pageNumber: Int, userId: String?): PostsData

    suspend fun loadTagPopularPosts(tagId: String?, language: String, pageSize: Int, pageNumber: Int, userId: String?): PostsData

    suspend fun loadFootballTagPostsFeed(tagId: String?, language: String, sportId: String?, pageSize: Int, pageNumber: Int, userId: String?): OperationResult<FeedResponse>

    suspend fun loadPostsFeedEditorial(sportIds: List<String>?, language: String, pageSize: Int, pageNumber: Int, tagId: String?, allowEmpty: Boolean, userId: String?): OperationResult<FeedResponse>
}
