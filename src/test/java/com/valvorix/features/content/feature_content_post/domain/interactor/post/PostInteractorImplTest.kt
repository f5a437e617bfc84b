/*
 * Checks that the post interactor turns a post response into the ordered screen list: title,
 * header, body block, authors, footer, comment header, comment and a closing section marker, with
 * the post's rating carried into the footer. The repository returns a fixed success, and the other
 * dependencies are fakes whose lambdas give fixed answers: the embed fake returns its first
 * argument, settings answer "u1", ads answer null, work runs on Unconfined and the user lookup
 * fails. Only the first emitted value of the reload flow is read.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.models.PostsResponse
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_post.domain.models.PostAuthorsModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Opening a post: the screen list is the post with its body text, its author and rating, then its comments.
 */
class PostInteractorImplTest {

    @Test
    fun postIsListedWithItsComments() = runBlocking {
        val comment = CommentItem(id = "c1", userId = "u2", isDeleted = false, isNegativeRating = false)
        // One text block in the body, one author and a rating of 4; the footer body is empty, so
        // no extra items follow the footer model.
        val post = PostsResponse.Post(
            postId = "p1", title = "Title", specialLabel = "", body = listOf(StructuredBody.StructuredBodyText("Body")), footerBody = emptyList(),
            isDeleted = false, commentsCount = 1, url = "", placeholderText = "", placeholderImage = "",
            authors = listOf(ContentUser("u3", "", "Author", false)), blogId = "b1", blogName = "Blog", timestamp = 0L,
            blogImage = "", groups = emptyList(), isSelfPost = false, voteRating = VoteRating(rating = 4),
        )
        // The fourth comment-list argument is true here, and the expected list for this response
        // ends with a SectionMarker after the comment.
        val response = PostsResponse(post, CommentList(listOf(comment), emptyMap(), emptyMap(), true, ""))
        val repository = object : PostRepository {
            override suspend fun getPost(postId: String, langCode: String?, superTagFilter: String?) =
                OperationResult.Success(response)
        }
        // The same set of fakes as in the news interactor test, so the two list orders can be
        // compared directly.
        val interactor = PostInteractorImpl(
            embedInteractor = fakeOf<EmbedInteractor> { _, args -> args[0] },
            postRepository = repository,
            userDataLocalSource = fakeOf<UserSettingsDataSource> { _, _ -> "u1" },
            adsManager = fakeOf<AdsManager> { _, _ -> null },
            matchWidgetCreator = MatchWidgetCreator(),
            dispatcherProvider = fakeOf<DispatcherProvider> { _, _ -> Dispatchers.Unconfined },
            getCurrentUserInfoInteractor = fakeOf<GetCurrentUserInfoInteractor> { _, _ ->
                OperationResult.Failure(IllegalStateException())
            },
        )

        // first() ends the collection after the first emitted value; both optional arguments are
        // null.
        val data = interactor.reloadData("p1", null, null).first()

        assertEquals("p1", data.contentId)
        // The single body block sits between the header and the authors, and the footer comes
        // after the authors, before the comments.
        assertEquals(
            listOf(
                PostTitleModel::class, PostHeaderModel::class, StructuredBody.StructuredBodyText::class,
                PostAuthorsModel::class, PostFooterModel::class, CommentHeader::class, CommentItem::class,
                SectionMarker::class,
            ),
            data.items!!.map { it::class },
        )
        // The footer must carry the post's rating of 4 unchanged.
        assertEquals(4, data.items!!.filterIsInstance<PostFooterModel>().single().voteRatingModel.rating)
    }
}
