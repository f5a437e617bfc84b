/*
 * Everything a post's detail screen reads: meta title, description and image, feed title and image
 * with aspect ratio, body blocks, users, vote summary, tags, category and origin url.
 * postDescriptionContent is an untyped ArrayList<Any>, so readers must check each element's type
 * before use, and postFeedIsAuthor and category may be null.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRating

data class PostDetailsModel(
    val postId: String,
    val metaTitle: String,
    val metaDescription: String,
    val metaImage: String,
    val postFeedTitle: String,
    val postFeedImageUrl: String,
    val postFeedImageAspectRatio: Float,
    val commentsCount: Int,
    val postFeedContent: List<StructuredBody>,
    val postDescriptionContent: ArrayList<Any>,
    val postFeedPublishTime: Long,
    val postFeedUsers: List<ContentUser>,
    val postFeedVoteSummary: VoteRating,
    val postFeedIsAuthor: Boolean?,
    val linkedTags: List<TagModel>,
    val tagName: String,
    val category: String?,
    val profileSlug: String,
    val originUrl: String,
)
