/*
 * Turns post models into the flat feed list for the best-posts block: mapItems wraps the mapped
 * posts between one header item and one footer item, and returns nothing at all for an empty
 * input. The feed overload first rebuilds each feed post as a PostModel and then takes the same
 * path. Each post becomes a BestPostsItemUIModel. Whether the post has a blog id sets its relation
 * type, and that type picks both the label string and the linked text.
 */
package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostFeedModel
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
     * An empty input returns an empty list rather than a lone header and footer, so the block
     * disappears. For three posts the result has five items: header, three posts, footer.
     */
    fun mapItems(items: List<PostModel>): List<FeedItem> =
        if (items.isEmpty()) {
            emptyList()
        } else {
            buildList(items.size) {
                // Header and footer are single shared instances, so the same objects appear in
                // every list this builds.
                add(BestPostsHeaderItem.INSTANCE)
                addAll(items.map(::mapPostModel))
                add(BestPostsFooterItem.INSTANCE)
            }
        }

    /** The feed's posts, as mapItems shows them: the blog or the author, the time, comments and rating. */
    @JvmName("mapFeedPosts")
    fun mapItems(items: List<PostFeedModel>): List<FeedItem> = mapItems(
        items.map { post ->
            PostModel(
                id = post.id,
                title = post.title,
                sportId = "",
                sportLocalizationId = "",
                userTags = listOfNotNull(post.author?.let { PostAuthor(id = it.id, username = it.name) }),
                created = post.publicationTime,
                shortedText = "",
                text = "",
                tag = null,
                blogId = post.blogInfo?.id.orEmpty(),
                blogName = post.blogInfo?.name.orEmpty(),
                commentCount = post.commentsCount,
                rating = post.voteRatingModel.rating,
            )
        },
    )

    /**
     * The row id joins the class's simple name with the post id, giving one stable id per post.
     * The author id is the first user tag's id, or empty when there are none. The own vote is
     * always UNKNOWN and only the rating is carried. Tag logos are empty strings when there is no
     * tag, and the related logo is shown only when the tag has an option.
     */
    private fun mapPostModel(postModel: PostModel): BestPostsItemUIModel {
        val type = getRelationType(postModel)
        return BestPostsItemUIModel(
            id = "${BestPostsItemUIModel::class.simpleName}${postModel.id}",
            postId = postModel.id,
            blogId = postModel.blogId,
            authorId = postModel.userTags.firstOrNull()?.id ?: "",
            type = type,
            date = DateFormatter.formatDateWithTime({ id, arg -> resourceManager.getString(id, arg) }, millis = postModel.created),
            title = postModel.title,
            commentCount = postModel.commentCount,
            voteModel = VoteRating(
                selfVoteResult = VoteResult.UNKNOWN,
                rating = postModel.rating,
            ),
            linkedTextType = getRelationTypeText(type),
            linkedText = buildRelationText(type, postModel),
            backgroundMainType = BackgroundMainType.FLAT,
            mainTagLogo = postModel.tag?.tag?.name ?: "",
            relatedTagLogo = postModel.tag?.option?.name ?: "",
            showRelatedTagLogo = postModel.tag?.option != null,
            showMainTagLogo = postModel.tag != null,
        )
    }

    /**
     * Any non-empty blog id makes a blog row. Feed posts without blog info get "" from orEmpty and
     * so become author rows.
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
            // Author rows join every user tag's username with the default ", " separator, and no
            // tags gives an empty text. Feed posts carry at most one tag, so there the text is
            // just that one name.
            BestPostsItemUIRelationType.AUTHOR -> postModel.userTags.joinToString(transform = PostAuthor::username)
        }

    /**
     * The label shown beside the linked text, read from resources on each call.
     */
    private fun getRelationTypeText(type: BestPostsItemUIRelationType): String =
        when (type) {
            BestPostsItemUIRelationType.BLOG -> resourceManager.getString(CommonStringIds.blog)
            BestPostsItemUIRelationType.AUTHOR -> resourceManager.getString(CommonStringIds.author)
        }
}
