/*
 * Checks that ProfileInfoHeaderViewModel loads the user whose id it was given and maps that user
 * into the header model. The user interactor records the requested id and returns a fixed user,
 * and the update notifier never emits. The real reducer and UserInfoMapper build the model that
 * the test reads from the container's state. The dispatchers are the real Default and IO ones, so
 * the result arrives off the test thread and is awaited with a timeout.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.common.common_utils.ui.profile_update_notificator.UserUpdatedEvent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileInfoHeaderViewModelTest {

    /**
     * A user with a city but no location; the expected name, status and address below come from
     * these fields.
     */
    private val user = UserInfo(
        id = "42", age = "30", nickname = "neo", location = null, city = "Munich",
        firstName = "Tom", lastName = "Muller", smallAvatarUrl = "", largeAvatarUrl = "https://x/a.png",
        photoUrl = "", userType = UserType.CURRENT_USER, authProvider = UserAuthProviderType.GOOGLE,
        roles = emptySet(), emailVerified = true,
    )

    @Test
    fun loadsTheUserOfTheScreenIntoTheHeader() = runBlocking {
        // Captures the id passed to the interactor, so the test can check it came from the view
        // model's userId.
        var requestedId = ""
        val viewModel = ProfileInfoHeaderViewModel(
            userId = "42",
            userInformationInteractor = object : GetUserInformationInteractor {
                override suspend fun execute(userId: String): OperationResult<UserInfo> {
                    requestedId = userId
                    return OperationResult.Success(user)
                }
            },
            profileUpdatedNotificator = object : ProfileUpdateNotifier {
                // A new MutableSharedFlow on each call, and nothing emits into it, so no update
                // event reaches the view model during the test.
                override fun observeUpdates(): SharedFlow<UserUpdatedEvent> = MutableSharedFlow()
                override suspend fun userUpdated(user: UserInfo) = Unit
            },
            stateReducer = ProfileInfoHeaderStateReducer(UserInfoMapper(fake<ResourceManager>().instance)),
            analyticsInteractor = fake<AnalyticsInteractor>().instance,
            dispatcherProvider = object : DispatcherProvider {
                override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
                override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
                // Reading appDispatcher throws, so the test expects the view model to use only the
                // default and IO dispatchers.
                override val appDispatcher: ExecutorCoroutineDispatcher get() = error("not used")
            },
            navigator = fake<AppNavigator>().instance,
        )

        // Waits for the first state with a user model and then unwraps it; the timeout makes a
        // missing load fail instead of hang.
        val model = withTimeout(5_000L) { viewModel.container.stateFlow.first { it.userModel != null } }.userModel!!

        assertEquals("42", requestedId)
        // The name joins firstName and lastName with a space.
        assertEquals("Tom Muller", model.name)
        // Status carries the id 42, not the age 30.
        assertEquals("42", model.status)
        // With no country the address is the city alone.
        assertEquals("Munich", model.formattedAddress)
    }
}
