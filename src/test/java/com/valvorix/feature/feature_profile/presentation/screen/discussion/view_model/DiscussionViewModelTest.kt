/*
 * Checks how the discussion view model pages through a thread's comments. The view model gets a
 * main-info interactor that always succeeds, a comments interactor that records every cursor it is
 * asked for, and a current-user lookup that always fails. Every other dependency comes from the
 * fake helper, which answers empty strings, empty flows or Unit. After the initial load settles,
 * two load-more calls are each joined. The recorded cursors must then be the empty start cursor
 * followed by the end cursor of each page before.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionCommentsMapper
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscussionViewModelTest {

    @Test
    fun eachLoadMoreAsksForThePageAfterTheLastOne() = runBlocking {
        // Every cursor the comments interactor receives, in call order, including the one from the
        // initial load.
        val cursors = mutableListOf<String?>()
        val viewModel = DiscussionViewModel(
            threadId = "t1",
            getDiscussionMainInfoInteractor = object : DiscussionMainInfoInteractor {
                // Always succeeds with a news target and an intact main comment.
                override suspend fun invoke(threadId: String) = OperationResult.Success(
                    DiscussionMainInfo(
                        target = CommentTarget(id = "n1", slug = "n1", contentType = ContentType.NEWS),
                        mainComment = CommentItem(id = "c0", userId = "u1", isDeleted = false, isNegativeRating = false),
                        notificationType = DiscussionThreadNotificationType.COMMENT_REPLY,
                    ),
                )
            },
            getDiscussionCommentsInteractor = object : DiscussionCommentsInteractor {
                override suspend fun invoke(
                    threadId: String,
                    target: CommentTarget,
                    pageCursor: String?,
                    sortType: SortType,
                ): OperationResult<DiscussionCommentsPage> {
                    // Recording before the reply is built makes cursors.size the number of this
                    // call: 1 on the initial load, then 2 and 3 on the two load-mores.
                    cursors += pageCursor
                    // The n-th page ends at the cursor "pn" and says more follow.
                    return OperationResult.Success(
                        DiscussionCommentsPage(emptyList(), DiscussionCommentsPage.PageInfo("p${cursors.size}", hasNextPage = true)),
                    )
                }

                // Throws if reached, so the test fails if the view model loads through this entry
                // point and not through invoke.
                override suspend fun loadInitial(
                    target: CommentTarget?,
                    id: String,
                    sortType: DiscussionCommentsSortUIType,
                ): OperationResult<DiscussionCommentsPage> = error("not used")
            },
            sendLastCommentReadInteractor = fake<CommentReadInteractor>().instance,
            voteInteractor = fake<VoteInteractor>().instance,
            complaintsInteractor = fake<ComplaintsInteractor>().instance,
            discussionStateReducer = DiscussionStateReducer(DiscussionCommentsMapper(fake<ResourceManager>().instance)),
            sendCommentInteractor = fake<SendCommentInteractor>().instance,
            analyticsInteractor = fake<AnalyticsInteractor>().instance,
            userThreadAnalyticsInteractor = fake<AnalyticsEventInteractor>().instance,
            deleteCommentInteractor = fake<CommentActionInteractor>().instance,
            editCommentInteractor = fake<CommentActionInteractor>().instance,
            userDataLocalSource = fake<UserSettingsDataSource>().instance,
            navigator = fake<AppNavigator>().instance,
            eventMediator = fake<EventMediator>().instance,
            addReactionsToContentInteractor = fake<AdminInteractor>().instance,
            permanentlyBanUserInteractor = fake<PermanentlyBanUserInteractor>().instance,
            temporaryBanUserInteractor = fake<TemporaryBanUserInteractor>().instance,
            getCurrentUserInfoInteractor = object : GetCurrentUserInfoInteractor {
                // Always fails with an IOException, so the view model runs without the current
                // user's info.
                override suspend fun execute(): OperationResult<UserInfo> = OperationResult.Failure(IOException("offline"))
            },
            deleteUserCommentInteractor = fake<AdminDeleteInteractor>().instance,
        )
        // Waits at most 5 seconds for a state that has a target and is no longer loading, so the
        // initial page request is recorded before any load-more begins.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.commentTarget != null && !it.isLoading } }

        // join waits for each load-more job to end, so the second call starts only after the first
        // one's page came back; the first call follows cursor "p1" from the initial page, the
        // second follows "p2".
        viewModel.loadMoreThreadComments().join()
        viewModel.loadMoreThreadComments().join()

        // The first page starts from the beginning; each next one after the page before it.
        assertEquals(listOf("", "p1", "p2"), cursors)
    }

    /**
     * Upper bound for every wait on the state flow, so a load that never settles fails the test
     * and does not hang it.
     */
    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
