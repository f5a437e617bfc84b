/*
 * Turns GraphQL post fragments and the post-by-id query result into domain models for feeds,
 * profiles, post details and the post page. Each public method reads one fragment shape and hands
 * nested parts to the injected mappers for users, tags, vote summaries, blogs, structured bodies
 * and pagination flags, and the class holds no state of its own. The feed-style methods share the
 * same rules: seconds become milliseconds, missing text becomes an empty string, and ownership is
 * decided by comparing author and user ids with myId.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.PostDetailsModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.core.core_network.GetPostByIdQuery
import com.valvorix.core.core_network.extensions.flatten
import com.valvorix.core.core_network.fragment.PostContentFragment
import com.valvorix.core.core_network.fragment.PostDetailsFragment
import com.valvorix.core.core_network.fragment.PostFragment2
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.models.PostsResponse
import com.valvorix.core.core_network.type.DocumentStatus

class PostMapper2(
    private val tagsMapper: TagMapper,
    private val usersMapper: UserMapper,
    private val commonMapper: NetworkDomainMapper,
    private val blogsMapper: ContentSubscriptionMapper,
    private val structuredBodyMapper: BodyMapper,
    private val paginationMapper: BooleanFlagMapper
) {

    /**
     * Returns null only when the fragment itself is null; a null item list still gives an empty
     * posts list through orEmpty, and hasNextPage comes from the pagination info fragment via the
     * boolean flag mapper.
     */
    fun mapUserProfile(
        postsFragment: PostMainFeedFragment?,
        myId: String?
    ): UserPosts? {
        return postsFragment?.let {
            UserPosts(
                posts = mapPosts(postsFragment.items, myId).orEmpty(),
                hasNextPage = paginationMapper.mapBooleanFlag(postsFragment.paginationInfo.paginationInfoFragment)
            )
        }
    }

    fun mapPosts(items: List<PostMainFeedFragment.Item>?, myId: String?): List<PostFeedModel>? {
        // A null list gives null rather than an empty list, which is why mapUserProfile applies
        // orEmpty; isFirst keeps its false default for every item here.
        return items?.asSequence()
            ?.map { post -> mapPost(post.postFeedFragment, myId = myId) }
            // drops items whose post fragment is missing
            ?.mapNotNull { it }
            ?.toList()
    }

    fun mapPost(
        postFeedFragment: PostFragment2?,
        isFirst: Boolean = false,
        myId: String?
    ): PostFeedModel? {
        // A missing fragment yields null, which mapPosts then filters out.
        if (postFeedFragment == null) return null
        // The image value is untyped, so anything that is not a String ends up as an empty image
        // string.
        val images = postFeedFragment.image?.value as? String
        val authorUserRef = postFeedFragment.authors?.firstOrNull()?.author
        val userRef = postFeedFragment.users?.firstOrNull()

        // The first author reference is used only when users is empty or null. When users has
        // entries, the first user entry is mapped instead.
        val user = when {
            postFeedFragment.users.isNullOrEmpty() -> {
                usersMapper.mapUserInfo(authorUserRef)
            }
            else -> {
                usersMapper.mapUserInfo(userRef?.user)
            }
        }
        // The post counts as the caller's own when any author or any user entry, not only the
        // first one shown as author, has an id equal to myId.
        val isAuthor = postFeedFragment.authors?.firstOrNull { it.author?.author?.id == myId } != null ||
                postFeedFragment.users?.firstOrNull { it.user?.author?.id == myId } != null
        // Times arrive as untyped seconds: a non-Int value becomes 0, and multiplying by the Long
        // 1000L makes the product a Long, so 1500 seconds becomes 1500000 ms without Int overflow.
        // Only the first flattened body block becomes the feed description, and a missing vote
        // rating falls back to VoteRating.empty().
        return PostFeedModel(
            id = postFeedFragment.id,
            title = postFeedFragment.title?.text ?: "",
            mainPost = isFirst,
            publicationTime = (postFeedFragment.publicationTime as? Int ?: 0) * 1000L,
            modifiedTime = (postFeedFragment.modifiedTime as? Int ?: 0) * 1000L,
            image = images ?: "",
            author = user,
            structuredDescription = structuredBodyMapper.mapBlock(flatten(postFeedFragment.body.blocks).firstOrNull()),
            commentsCount = postFeedFragment.commentsCount,
            voteRatingModel = postFeedFragment.voteRating?.let { commonMapper.toVoteSummary(it.summary) } ?: VoteRating.empty(),
            selfPost = isAuthor,
            specialLabel = postFeedFragment.specialLabel ?: "",
            blogInfo = blogsMapper.mapContentSubscription(postFeedFragment.blog?.subscription),
            postStatus = postFeedFragment.status.toPostStatus()
        )
    }

    fun mapPostDetails(
        item: PostDetailsFragment?,
        myId: String?
    ): PostDetailsModel? {
        // A null item gives null.
        return item?.let {
            // A missing image or size falls back to width 0 and height 1, so the aspect ratio
            // becomes 0/1 = 0f; an 800 by 400 image gives 2.0f.
            val width = item.image?.size?.width ?: 0
            val height = item.image?.size?.height ?: 1

            PostDetailsModel(
                postId = item.id,
                metaTitle = item.seo?.metaTitle ?: "",
                metaDescription = item.seo?.metaDescription ?: "",
                metaImage = item.seo?.image?.value as? String ?: "",
                postFeedTitle = item.title?.text ?: "",
                postFeedImageUrl = item.image?.value as? String ?: "",
                postFeedImageAspectRatio = width.toFloat() / height,
                commentsCount = item.commentsCount,
                postFeedContent = structuredBodyMapper.mapBody(flatten(item.body.blocks)),
                postDescriptionContent = ArrayList(
                    structuredBodyMapper.mapBody(flatten(item.description.blocks))
                ),
                postFeedPublishTime = (item.publicationTime as? Int ?: 0) * 1000L,
                postFeedUsers = if (item.users != null && item.users.isNotEmpty()) {
                    // Users take precedence: a non-empty users list is mapped on its own and
                    // authors are ignored; only when users is null or empty are the authors
                    // mapped.
                    usersMapper.mapUsersFromFragments(item.users)
                } else {
                    usersMapper.mapUsersFromList(item.authors)
                },
                postFeedVoteSummary = commonMapper.toVoteSummary(item.voteRating.summary),
                postFeedIsAuthor = (item.authors?.firstOrNull { it.authorFragment?.author?.id == myId }) != null
                        || item.users?.firstOrNull { it.authorFragment?.author?.id == myId } != null,
                linkedTags = tagsMapper.mapLinkedTags(item.linkedTags),
                tagName = item.subtitle ?: "",
                category = item.rubric,
                profileSlug = item.owner.profile.slug,
                originUrl = item.canonicalUrl ?: ""
            )
        }
    }

    /**
     * Uses the same author selection, ownership check and seconds-to-milliseconds conversion as
     * mapPost, but the fragment is non-null here, so the result is never null. mainPost and
     * postStatus are not passed, so the model's own defaults apply, and voteRating is read with no
     * empty fallback.
     */
    fun mapPostContent(
        postContentFeedFragment: PostContentFragment,
        myId: String?
    ): PostFeedModel {
        val authorUserRef = postContentFeedFragment.authors?.firstOrNull()?.author
        val userRef = postContentFeedFragment.users?.firstOrNull()
        val user = when {
            postContentFeedFragment.users.isNullOrEmpty() -> {
                usersMapper.mapUserInfo(authorUserRef)
            }
            else -> {
                usersMapper.mapUserInfo(userRef?.user)
            }
        }

        val isAuthor = postContentFeedFragment.authors?.firstOrNull { it.author?.author?.id == myId } != null ||
                postContentFeedFragment.users?.firstOrNull { it.user?.author?.id == myId } != null
        return PostFeedModel(
            id = postContentFeedFragment.id,
            title = postContentFeedFragment.title?.text ?: "",
            publicationTime = (postContentFeedFragment.publicationTime as? Int ?: 0) * 1000L,
            modifiedTime = (postContentFeedFragment.modifiedTime as? Int ?: 0) * 1000L,
            image = postContentFeedFragment.image?.value as? String ?: "",
            author = user,
            structuredDescription = structuredBodyMapper.mapBlock(flatten(postContentFeedFragment.body.blocks).firstOrNull()),
            commentsCount = postContentFeedFragment.commentsCount,
            voteRatingModel = commonMapper.toVoteSummary(postContentFeedFragment.voteRating.summary),
            selfPost = isAuthor,
            specialLabel = postContentFeedFragment.specialLabel ?: "",
            blogInfo = blogsMapper.mapContentSubscription(postContentFeedFragment.blog?.subscription)
        )
    }

    fun toDocumentStatus(postStatus: PostStatus): DocumentStatus {
        // The when has no else branch, so adding a PostStatus value stops this from compiling
        // until it is mapped here.
        return when (postStatus) {
            PostStatus.PUBLISHED -> DocumentStatus.PUBLISHED
            PostStatus.UNPUBLISHED -> DocumentStatus.UNPUBLISHED
        }
    }

    private fun DocumentStatus.toPostStatus(): PostStatus? {
        // Any DocumentStatus other than PUBLISHED and UNPUBLISHED maps to null.
        return when (this) {
            DocumentStatus.PUBLISHED -> PostStatus.PUBLISHED
            DocumentStatus.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> null
        }
    }

    /**
     * The post of its own page. Time arrives in seconds and is kept in milliseconds; a post whose
     * status is DELETED is deleted. myId is the signed-in user's id (null when signed out).
     */
    fun mapPostPage(post: GetPostByIdQuery.Get, myId: String?): PostsResponse.Post {
        // Authors whose nested author fragment is missing are dropped here, so the authors list
        // and the isSelfPost check see the same entries.
        val authors = post.authors.orEmpty().mapNotNull { it.author?.authorFragment?.author }
        // Unlike the feed mappers, deletion is read by comparing the status with the DELETED
        // constant, and isSelfPost is false whenever myId is null. Missing counts, times and
        // reactions fall back to 0 and VoteRating.empty().
        return PostsResponse.Post(
            postId = post.id,
            title = post.title.orEmpty(),
            specialLabel = post.label.orEmpty(),
            body = structuredBodyMapper.mapBody(post.structuredDescription?.localizedSBFragment?.items.orEmpty()),
            footerBody = structuredBodyMapper.mapBody(post.footer?.localizedSBFragment?.items.orEmpty()),
            isDeleted = post.status == DELETED,
            commentsCount = post.commentsCount ?: 0,
            url = post.url.orEmpty(),
            placeholderText = post.placeholder?.text.orEmpty(),
            placeholderImage = post.placeholder?.image.orEmpty(),
            authors = authors.map {
                // A missing avatar or name becomes an empty string; the verified flag is passed
                // through unchanged.
                ContentUser(id = it.id, photo = it.avatar.orEmpty(), name = it.name.orEmpty(), isVerified = it.verified)
            },
            blogId = post.blog?.id.orEmpty(),
            blogName = post.blog?.title.orEmpty(),
            timestamp = (post.publicationTime ?: 0) * 1000L,
            blogImage = post.blog?.avatar.orEmpty(),
            groups = tagsMapper.mapContentTags(post.tags, post.mainSport?.id),
            isSelfPost = myId != null && authors.any { it.id == myId },
            voteRating = post.reactions?.reactionsFragment?.let(commonMapper::toVoteSummary) ?: VoteRating.empty(),
        )
    }

    private companion object {
        /**
         * Compared with the raw status of the post-by-id result in mapPostPage.
         */
        const val DELETED = "DELETED"
    }
}
