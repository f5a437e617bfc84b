package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class BestPostsUIMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * An empty input gives an empty list with no header or footer; otherwise the posts sit between
     * exactly one header and one footer item.
     */
    fun mapItems(items: List<PostModel>): List<Any> =
        if (items.isEmpty()) {
            emptyList()
        } else {
            buildList(items.size) {
                add(BestPostsHeaderItem)
                addAll(items.map(::mapPostModel))
                add(BestPostsFooterItem)
            }
        }

    /**
     * The id prefixes the post id with the class name, so post "42" gives
     * "BestPostsItemUIModel42". A post with no authors gets an empty authorId, and missing media
     * gives empty logo names with both logos hidden.
     */
    private fun mapPostModel(postModel: PostModel): BestPostsItemUIModel {
        val type = getRelationType(postModel)
        return BestPostsItemUIModel(
            id = "${BestPostsItemUIModel::class.simpleName}${postModel.postId}",
            postId = postModel.postId,
            blogId = postModel.blogId,
            authorId = postModel.authors.firstOrNull()?.id ?: "",
            type = type,
            dateTime = DateFormatter.formatDateWithTime({ id, args -> resourceManager.getString(id, *args) }, dateMs = postModel.dateMs),
            title = postModel.title,
            commentsCount = postModel.commentCount,
            votes = VoteRating(
                result = VoteResult.UNKNOWN,
                count = postModel.rating,
            ),
            typeText = getRelationTypeText(type),
            relatedText = buildRelationText(type, postModel),
            mainBackgroundType = BackgroundMainType.FLAT,
            imageMainLogoStoreIcon = postModel.media?.mainTagLogo?.name ?: "",
            imageRelatedLogoStoreIcon = postModel.media?.relatedTagLogo?.name ?: "",
            showRelatedLogo = postModel.media?.relatedTagLogo != null,
            showMainLogo = postModel.media != null,
        )
    }

    /**
     * Any non-empty blogId marks a blog post; only an empty one falls back to author.
     */
    private fun getRelationType(postModel: PostModel): BestPostsItemUIRelationType = if (postModel.blogId.isNotEmpty()) {
        BestPostsItemUIRelationType.BLOG
    } else {
        BestPostsItemUIRelationType.AUTHOR
    }

    private fun buildRelationText(
        type: BestPostsItemUIRelationType,
        postModel: PostModel,
    ): String =
        when (type) {
            BestPostsItemUIRelationType.BLOG -> postModel.blogName
            // Names use joinToString's default ", " separator; a post with no authors yields an
            // empty string.
            BestPostsItemUIRelationType.AUTHOR -> postModel.authors.joinToString(transform = PostAuthor::name)
        }

    private fun getRelationTypeText(type: BestPostsItemUIRelationType): String =
        when (type) {
            BestPostsItemUIRelationType.BLOG -> resourceManager.getString(CommonStringIds.blog)
            BestPostsItemUIRelationType.AUTHOR -> resourceManager.getString(CommonStringIds.author)
        }
}
