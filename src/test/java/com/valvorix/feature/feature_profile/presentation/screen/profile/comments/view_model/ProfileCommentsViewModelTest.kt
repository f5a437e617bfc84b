/*
 * Tests that ProfileCommentsViewModel pages a user's comments by offset, turns likes and dislikes
 * into a rating string, and ends the list with a loading row while more pages remain. A counting
 * fake returns one prepared page per call and records each offset asked for, so the test can check
 * the offset of the second request. The reducer and UI mapper are real, and the test reads the
 * rendered items from the container's state after each load.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentParentObject
import com.valvorix.common.common_models.domain.comments.UserComment
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.user.UserComments
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationLoadingItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateReducer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment as UserCommentItem

@RunWith(RobolectricTestRunner::class)
class ProfileCommentsViewModelTest {

    /**
     * Builds a comment by user 42 on a post; only the id and the like and dislike counts vary.
     */
    private fun comment(id: String, likes: Int, dislikes: Int) = UserComment(
        id = id, userName = "neo", userId = "42", userAvatar = null, message = "text $id",
        timestamp = 0L, isModeratedComment = false, likes = likes, dislikes = dislikes, commentTarget = null,
        parentObject = CommentParentObject("p1", "A post", UserCommentParentObjectContentType.POST),
    )

    @Test
    fun pagesTheUsersCommentsFromTheHeldOffset() = runBlocking {
        // Offsets in request order; the list's size after recording picks the page, so the first
        // call gets pages[0] and the second pages[1], and a third would index past the list and
        // throw.
        val offsets = mutableListOf<Int>()
        val pages = listOf(
            UserComments(listOf(comment("c1", 5, 2), comment("c2", 0, 1)), hasNext = true),
            UserComments(listOf(comment("c3", 0, 0)), hasNext = false),
        )
        val viewModel = ProfileCommentsViewModel(
            userId = "42",
            getUserCommentsInteractor = object : GetCommentsPagedInteractor {
                override suspend fun execute(userId: String, offset: Int, limit: Int): OperationResult<UserComments> {
                    offsets += offset
                    return OperationResult.Success(pages[offsets.size - 1])
                }
            },
            getCurrentUserIdInteractor = object : GetCurrentUserIdInteractor {
                // The current user id equals the profile's userId, both 42.
                override suspend fun execute() = OperationResult.Success("42")
            },
            stateReducer = ProfileCommentsStateReducer(ProfileCommentsUIMapper(fake<ResourceManager>().instance)),
            navigator = fake<AppNavigator>().instance,
            screensCounter = fake<ScreensCounter>().instance,
            eventMediator = fake<EventMediator>().instance,
            analyticsInteractor = fake<AnalyticsInteractor>().instance,
        )

        val first = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.userComments.size == 2 } }
        // More pages remain, so the loading row closes the list.
        assertEquals(PaginationLoadingItem, first.comments.items.last())
        val ratings = first.comments.items.filterIsInstance<UserCommentItem>().map { it.rating() }
        // Rating is likes minus dislikes: c1 gives 5 - 2 = 3 and c2 gives 0 - 1 = -1.
        assertEquals(listOf("3", "-1"), ratings)

        viewModel.loadMore()
        val all = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.userComments.size == 3 } }
        // The first page held two comments, so the second request starts at offset 2.
        assertEquals(listOf(0, 2), offsets)
        // Three rows for three comments leave no loading row, which matches hasNext being false on
        // the last page.
        assertEquals(3, all.comments.items.size)
    }

    private companion object {
        /**
         * Bounds each wait on the state flow, so a missing state fails the test instead of hanging
         * runBlocking.
         */
        const val TIMEOUT_MS = 5_000L
    }
}
