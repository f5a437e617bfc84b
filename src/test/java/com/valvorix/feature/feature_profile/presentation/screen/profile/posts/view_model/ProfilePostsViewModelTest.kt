/*
 * Tests ProfilePostsViewModel on paging through a user's posts and on reporting a failed permanent
 * ban to the moderator. A shared fake repository answers only loadUserPosts, recording each page
 * number and returning one post per page, while its other members throw through error. The
 * remaining interactors come from fake, except that the second test replaces the permanent-ban
 * interactor. Tests act through loadMore and onAdminPostMenuClick, then wait on the container's
 * state or side effect flow.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilePostsViewModelTest {

    /**
     * Page numbers in request order, read after the second loadMore to check that no third page
     * was asked for.
     */
    private val requestedPages = mutableListOf<Int>()

    private val repository = object : ProfileRepository {
        override suspend fun loadUserPosts(
            userId: String,
            pageSize: Int,
            pageNumber: Int,
            postStatus: PostStatus,
            tagsIdsFilter: List<String>?,
        ): OperationResult<UserPosts> {
            // Page 1 reports a next page and any other page does not, so page 2 is the last; each
            // page holds one post with id p followed by the page number, giving p1 and p2.
            requestedPages += pageNumber
            // Two pages of one post each.
            return OperationResult.Success(UserPosts(listOf(post("p$pageNumber")), hasNextPage = pageNumber == 1))
        }

        // The members below are not used by these tests, and calling any of them throws
        // IllegalStateException through error.
        override suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit> = error("not used")
        override suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean> = error("not used")
        override suspend fun deleteAccount(): OperationResult<Unit> = error("not used")
        override suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int): OperationResult<UserPosts> = error("not used")
        override suspend fun editProfile(user: UserInfo): OperationResult<UserInfo> = error("not used")
        override suspend fun loadUserInfo(userId: String): OperationResult<UserInfo> = error("not used")
        override suspend fun uploadImage(uploadUrl: String, image: String): OperationResult<String> = error("not used")
        override suspend fun loadUploadUrl(): OperationResult<String> = error("not used")
    }

    @Test
    fun loadsTheNextPageAfterTheFirstAndStopsAtTheLast() = runBlocking {
        val viewModel = ProfilePostsViewModel(
            userId = "42",
            repository = repository,
            stateReducer = UserPostsState(UserPostsUIMapper(fake<ResourceManager>().instance)),
            complaintsInteractor = fake<ComplaintsInteractor>().instance,
            deleteUserPostInteractor = fake<DeleteUserPostInteractor>().instance,
            permanentlyBanUserInteractor = fake<PermanentlyBanUserInteractor>().instance,
            temporaryBanUserInteractor = fake<TemporaryBanUserInteractor>().instance,
            analyticsInteractor = fake<AnalyticsInteractor>().instance,
            screensCounter = fake<ScreensCounter>().instance,
            navigator = fake<AppNavigator>().instance,
        )
        // Waits for the first page before loadMore, so the next request follows page 1's result.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.posts.isNotEmpty() } }

        viewModel.loadMore()
        // Two posts means pages 1 and 2 are both in state.
        val loaded = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.posts.size == 2 } }
        // Issued after the last page; the test expects it to request nothing.
        viewModel.loadMore()

        // The cast throws if an item is not a PostFeedModel, so this also checks that the list
        // holds just the two posts.
        assertEquals(listOf("p1", "p2"), loaded.items.map { (it as PostFeedModel).id })
        assertEquals(false, loaded.items.any { it is LoaderItem })
        // The last page said there is no next one, so the second loadMore asks for nothing.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { !it.isLoadingMore } }
        assertEquals(listOf(1, 2), requestedPages)
    }

    @Test
    fun aFailedBanTellsTheModerator() = runBlocking {
        val viewModel = ProfilePostsViewModel(
            userId = "42",
            repository = repository,
            stateReducer = UserPostsState(UserPostsUIMapper(fake<ResourceManager>().instance)),
            complaintsInteractor = fake<ComplaintsInteractor>().instance,
            deleteUserPostInteractor = fake<DeleteUserPostInteractor>().instance,
            permanentlyBanUserInteractor = object : PermanentlyBanUserInteractor {
                // The permanent ban always fails with an IOException, the case under test.
                override suspend fun execute(id: String): OperationResult<String> = OperationResult.Failure(IOException("offline"))
            },
            temporaryBanUserInteractor = fake<TemporaryBanUserInteractor>().instance,
            analyticsInteractor = fake<AnalyticsInteractor>().instance,
            screensCounter = fake<ScreensCounter>().instance,
            navigator = fake<AppNavigator>().instance,
        )

        // Requests a permanent ban of user u7 through the admin menu.
        viewModel.onAdminPostMenuClick(AdminActionModel(type = AdminActionType.PERMANENTLY_BAN, targetId = "u7"))

        // The failed ban should come out as the Generic side effect, the first one emitted.
        assertEquals(ProfilePostsScreenSideEffect.Generic, withTimeout(TIMEOUT_MS) { viewModel.container.sideEffectFlow.first() })
    }

    /**
     * A post in which only the id matters; the title repeats it and the other fields are zero,
     * empty or null.
     */
    private fun post(id: String) = PostFeedModel(
        id = id, title = id, publicationTime = 0, modifiedTime = 0, image = "", author = null,
        commentsCount = 0, voteRatingModel = VoteRating(), specialLabel = "", blogInfo = null,
    )

    private companion object {
        // Bounds each wait on a flow, so a missing state or side effect fails the test instead of
        // hanging runBlocking.
        const val TIMEOUT_MS = 5_000L
    }
}
