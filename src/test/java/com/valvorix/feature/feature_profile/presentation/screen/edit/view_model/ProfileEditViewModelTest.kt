/*
 * Tests the profile edit view model with in-memory interactors. The user lookup returns one fixed
 * user, and the country list holds two countries. The edit interactor stores what it receives in
 * saved, and the avatar upload answers with whatever result the test chooses. One test changes the
 * name and description, saves, and checks what reached the edit interactor. The other makes the
 * avatar upload fail and checks that a later save still reaches the edit interactor; every wait is
 * capped at five seconds.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.common.common_utils.ui.profile_update_notificator.UserUpdatedEvent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.AvatarUploader
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.delay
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
class ProfileEditViewModelTest {

    /**
     * The same object is the user's location and one of the two countries offered, so the test can
     * check that exactly this one shows as selected.
     */
    private val germany = Country("de", "Germany", "")
    private val user = UserInfo(
        id = "42", age = "30", nickname = "neo", location = germany, city = "Munich",
        firstName = "Tom", lastName = "Muller", smallAvatarUrl = "", largeAvatarUrl = "", photoUrl = "",
        userType = UserType.CURRENT_USER, authProvider = UserAuthProviderType.GOOGLE, roles = emptySet(),
        emailVerified = true, description = "old",
    )

    /**
     * Last user handed to the edit interactor; null until a save reaches it, and fresh for each
     * test because JUnit builds a new instance per test.
     */
    private var saved: UserInfo? = null

    /**
     * upload defaults to success with an empty string; a test passes a failure to make every
     * avatar upload in its view model fail.
     */
    private fun viewModel(upload: OperationResult<String> = OperationResult.Success("")) = ProfileEditViewModel(
        userId = "42",
        profileUpdatedNotificationInteractor = object : ProfileUpdateNotifier {
            override fun observeUpdates(): SharedFlow<UserUpdatedEvent> = MutableSharedFlow()
            override suspend fun userUpdated(user: UserInfo) = Unit
        },
        uploadImageInteractor = object : AvatarUploader {
            override suspend fun upload(uploadUrl: String, image: String?) = upload
        },
        getImageUploadUrlInteractor = object : ImageUploadUrlInteractor {
            override suspend fun execute() = OperationResult.Success("")
        },
        getCountriesInteractor = object : GetCountriesInteractor {
            override suspend fun execute(excludeRuIfNeeded: Boolean) =
                OperationResult.Success(listOf(Country("at", "Austria", ""), germany))
        },
        getUserInformationInteractor = object : GetUserInformationInteractor {
            override suspend fun execute(userId: String) = OperationResult.Success(user)
        },
        updateUserInteractor = object : EditUserInteractor {
            override suspend fun execute(user: UserInfo): OperationResult<UserInfo> {
                saved = user
                return OperationResult.Success(user)
            }
        },
        mapper = UserEditUIMapper(),
        stateReducer = UserEditState(UserEditUIMapper()),
        analyticsInteractor = fake<AnalyticsInteractor>().instance,
        dispatcherProvider = object : DispatcherProvider {
            override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
            override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
            // Throws on access, so a test fails at once if the view model uses this dispatcher.
            override val appDispatcher: ExecutorCoroutineDispatcher get() = error("not used")
        },
        appNavigator = fake<AppNavigator>().instance,
    )

    @Test
    fun savesTheEditedUserWithTheNewNameAndDescription() = runBlocking {
        val viewModel = viewModel()
        // Waits until the fixed user has loaded into editedUser before any change is sent.
        val loaded = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.editedUser != null } }
        // The user's country is the selected one in the picker.
        assertEquals(listOf("de"), loaded.countries.filter { it.isSelected }.map { it.id })

        viewModel.nameChanged("Anna B.")
        viewModel.descriptionChanged("new bio")
        // Waits for the new description to reach state before saving, so the save starts from a
        // state holding it; the name change was sent before it.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.description == "new bio" } }
        viewModel.saveChanges()
        // originalUser carrying the new description shows that the save has finished and its
        // result has been applied to state.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.originalUser?.description == "new bio" } }

        // The name the profile shows is the nickname.
        assertEquals("Anna B." to "new bio", saved?.nickname to saved?.description)
    }

    /** A failed avatar upload ends the saving state, so Save works again. */
    @Test
    fun aFailedAvatarUploadLetsTheUserSave() = runBlocking {
        // Every avatar upload in this view model returns a failure.
        val viewModel = viewModel(upload = OperationResult.Failure(IllegalStateException("upload failed")))
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.editedUser != null } }

        viewModel.uploadAvatar("content://avatar")
        // The first side effect after the upload is taken as the sign that the upload ended; which
        // effect it is goes unchecked.
        withTimeout(TIMEOUT_MS) { viewModel.container.sideEffectFlow.first() }
        viewModel.saveChanges()

        // saved becomes non-null only when the edit interactor runs, so polling it every 20 ms
        // shows the save went through after the failed upload; the 5 second limit fails the test
        // otherwise.
        withTimeout(TIMEOUT_MS) { while (saved == null) delay(20) }
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
