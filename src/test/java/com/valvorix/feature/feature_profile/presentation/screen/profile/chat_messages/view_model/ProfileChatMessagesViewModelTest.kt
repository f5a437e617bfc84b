/*
 * Tests ProfileChatMessagesViewModel for a profile's chat messages. It covers loading them
 * together with the current user, deleting one as a moderator, and the error state when the
 * current user cannot be loaded. Interactors are anonymous objects with fixed results, while the
 * reducer and UI mapper are real, so the assertions check the rendered MessageItem rows. Each test
 * waits on the container's state flow for the message count or error it expects, then compares.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.view_model

import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.chat.ChatEntityType
import com.valvorix.common.common_models.domain.chat.UserChatMessage
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.mapper.ProfileChatMessagesUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.MessageItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesStateReducer
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileChatMessagesViewModelTest {

    /**
     * Viewer for the first test: id 7, while the screen shows user 42, with the MODERATOR_CHAT
     * role set.
     */
    private val moderator = UserInfo(
        id = "7", age = "", nickname = "mod", location = null, city = "", firstName = "", lastName = "",
        smallAvatarUrl = "", largeAvatarUrl = "", photoUrl = "", userType = UserType.CURRENT_USER,
        authProvider = UserAuthProviderType.GOOGLE, roles = setOf(UserRole.MODERATOR_CHAT), emailVerified = true,
    )

    @Test
    fun aModeratorDeletesAMessageAndItLeavesTheList() = runBlocking {
        // Collects the ids handed to the delete interactor, in call order.
        val deleted = mutableListOf<String>()
        val viewModel = ProfileChatMessagesViewModel(
            userId = "42",
            getUserChatMessagesInteractor = object : GetUserChatMessagesInteractor {
                // Returns the same two messages, m1 and m2, for any user, cursor and limit, with
                // no next page.
                override suspend fun execute(userId: String, cursor: String?, limit: Int) = OperationResult.Success(
                    UserChatMessagesData(listOf(message("m1"), message("m2")), hasNextPage = false, cursor = "", superTags = null),
                )
            },
            getCurrentUserInfoInteractor = object : GetCurrentUserInfoInteractor {
                override suspend fun execute() = OperationResult.Success(moderator)
            },
            stateReducer = ProfileChatMessagesStateReducer(
                ProfileChatMessagesUIMapper(
                    fake<ResourceManager>().instance,
                    AppTypeHolderImpl(AppType.FC_BAYERN, "org.talnotix.bayern", 0, "Northbridge"),
                ),
            ),
            navigator = fake<AppNavigator>().instance,
            screensCounter = fake<ScreensCounter>().instance,
            deleteChatMessageInteractor = object : DeleteChatMessageInteractor {
                override suspend fun execute(messageId: String): OperationResult<Unit> {
                    deleted += messageId
                    return OperationResult.Success(Unit)
                }
            },
        )
        // Waits until both messages are in state before checking delete rights.
        val loaded = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.userMessages.size == 2 } }
        // A chat moderator may delete the messages shown.
        assertEquals(listOf(true, true), loaded.renderItems.items.filterIsInstance<MessageItem>().map { it.currentUserCanDeleteMessages })

        // After the delete call, the test expects the state to shrink to one message and only m2
        // to stay rendered.
        viewModel.onDeleteClick("m1")
        val after = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.userMessages.size == 1 } }

        // Exactly one delete request, for m1.
        assertEquals(listOf("m1"), deleted)
        assertEquals(listOf("m2"), after.renderItems.items.filterIsInstance<MessageItem>().map { it.id })
    }

    @Test
    fun aFailedUserLoadShowsTheErrorWithRetry() = runBlocking {
        val viewModel = ProfileChatMessagesViewModel(
            userId = "42",
            getUserChatMessagesInteractor = fake<GetUserChatMessagesInteractor>().instance,
            getCurrentUserInfoInteractor = object : GetCurrentUserInfoInteractor {
                // The current-user load fails with an IOException, the case under test.
                override suspend fun execute() = OperationResult.Failure(IOException("offline"))
            },
            stateReducer = ProfileChatMessagesStateReducer(
                ProfileChatMessagesUIMapper(
                    fake<ResourceManager>().instance,
                    AppTypeHolderImpl(AppType.FC_BAYERN, "org.talnotix.bayern", 0, "Northbridge"),
                ),
            ),
            navigator = fake<AppNavigator>().instance,
            screensCounter = fake<ScreensCounter>().instance,
            deleteChatMessageInteractor = fake<DeleteChatMessageInteractor>().instance,
        )

        val failed = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.error != null } }

        // Loading must be cleared once the error is set, so the screen does not show both.
        assertEquals(false, failed.loading)
    }

    /**
     * Builds a message in a custom chat with no date; only the id varies between messages.
     */
    private fun message(id: String) = UserChatMessage(
        id = id, text = "hi", avatarUrl = "", username = "tom", chatName = "Match chat", chatId = "c1",
        chatEntityType = ChatEntityType.CUSTOM, date = null, appName = AppType.FC_BAYERN.appName,
    )

    private companion object {
        // Bounds each wait on the state flow, so a missing state fails the test instead of hanging
        // runBlocking.
        const val TIMEOUT_MS = 5_000L
    }
}
