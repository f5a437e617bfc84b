/*
 * Drives the profile edit screen as an Orbit MVI container. On creation it loads the user and the
 * country list and starts listening for profile-update events. Each public method runs as an
 * intent that either reduces ProfileEditState through stateReducer or posts a
 * ProfileEditSideEffect for the screen. Several intents first check state.isSaving and return
 * without work while it is set. Interactor results are chained with flatMapSuspend,
 * onSuccessSuspend and onErrorSuspend, so a success updates state and a failure records a load
 * error or posts Error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.AvatarUploader
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileEditViewModel(
    private val userId: String,
    private val profileUpdatedNotificationInteractor: ProfileUpdateNotifier,
    private val uploadImageInteractor: AvatarUploader,
    private val getImageUploadUrlInteractor: ImageUploadUrlInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val updateUserInteractor: EditUserInteractor,
    private val mapper: UserEditUIMapper,
    internal val stateReducer: UserEditState,
    private val analyticsInteractor: AnalyticsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfileEditState, ProfileEditSideEffect> {
    /**
     * The onCreate block starts the loading intent before the subscription intent, so both are
     * launched when the container is set up.
     */
    override val container: Container<ProfileEditState, ProfileEditSideEffect> =
        container(
            initialState = ProfileEditState(),
            onCreate = {
                reloadData()
                subscribeToProfileUpdatedEvent()
            },
        )

    // Long-running collection, so it is not tracked as an idling intent
    private fun subscribeToProfileUpdatedEvent() = intent(registerIdling = false) {
        // Each event is turned into a new state from the state current at that moment. If the
        // upstream fails, catch emits the current state once and the flow then completes, so later
        // events are not applied.
        profileUpdatedNotificationInteractor.observeUpdates()
            .map { event -> stateReducer.withUpdatedUser(state, event.user) }
            .flowOn(dispatcherProvider.io())
            .catch { emit(state) }
            .collect { newState -> reduce { newState } }
    }

    /**
     * Runs as its own intent, so saveChanges finishes before the save request does.
     */
    private fun updateUser() = intent {
        // When the mapper cannot build a UserInfo and returns null, nothing is sent and no side
        // effect is posted.
        val userInfo = mapper.toUserInfo(state.editedUser, state.description) ?: return@intent
        updateUserInteractor
            .execute(userInfo)
            .onSuccessSuspend { savedUser -> reduce { stateReducer.withSavedUser(state, savedUser) } }
            .onErrorSuspend { postSideEffect(ProfileEditSideEffect.Error) }
    }

    /**
     * Public so the screen can retry; it is also called once from onCreate.
     */
    fun reloadData() = intent {
        if (state.isSaving) {
            return@intent
        }
        reduce { stateReducer.withLoading(state) }
        // The two requests run one after the other, not in parallel.
        val getUserInformationResult = getUserInformationInteractor.execute(userId)
        val getCountriesResult = getCountriesInteractor.execute()
        // zip joins both results, so withLoadedData receives the user and the countries together.
        // If either request fails, withLoadError is applied instead.
        zip(getUserInformationResult, getCountriesResult)
            .onSuccessSuspend { data -> reduce { stateReducer.withLoadedData(state, data) } }
            .onErrorSuspend { reduce { stateReducer.withLoadError(state) } }
    }

    fun saveChanges() = intent {
        if (state.isSaving) {
            return@intent
        }
        // The save is logged before validation, so it is recorded even when the mapper returns
        // null or the request fails.
        analyticsInteractor.logSave()
        updateUser()
    }

    fun startPickImage() = intent {
        analyticsInteractor.logPickImage()
    }

    fun uploadAvatar(avatar: String?) = intent {
        if (state.isSaving) {
            return@intent
        }

        reduce { stateReducer.withLoading(state) }
        // Two steps are chained: fetch an upload URL, then upload the avatar to it. A failure at
        // either step skips the rest and reaches onErrorSuspend.
        getImageUploadUrlInteractor
            .execute()
            .flatMapSuspend { uploadUrl -> uploadImageInteractor.upload(uploadUrl, avatar) }
            .onSuccessSuspend { avatarUrl -> reduce { stateReducer.withAvatar(state, avatarUrl) } }
            .onErrorSuspend {
                // Sets isSaving directly on the state copy instead of going through stateReducer.
                reduce { state.copy(isSaving = false) }
                postSideEffect(ProfileEditSideEffect.Error)
            }
    }

    fun cityChanged(city: String) = intent {
        reduce { stateReducer.withCity(state, city) }
    }

    fun countrySelected(country: Country) = intent {
        reduce { stateReducer.withCountry(state, country) }
    }

    fun deleteAvatar() = intent {
        if (state.isSaving) {
            return@intent
        }
        analyticsInteractor.logDeleteAvatar()
        // The avatar is cleared only in local state here, without calling an interactor.
        reduce { stateReducer.withAvatarCleared(state) }
        postSideEffect(ProfileEditSideEffect.AvatarChanged(""))
    }

    fun descriptionChanged(bio: String) = intent {
        reduce { stateReducer.withDescription(state, bio) }
    }

    fun filterCountries(filter: String) = intent {
        reduce { stateReducer.withCountryFilter(state, filter) }
    }

    fun goBack() = intent {
        appNavigator.back()
    }

    fun nameChanged(name: String) = intent {
        reduce { stateReducer.withName(state, name) }
    }

    fun onBackPressed() = intent {
        // Uses equals to compare the loaded user with the edited one. Identical values navigate
        // back at once; any difference posts Exit instead of navigating.
        if (state.originalUser == state.editedUser) {
            goBack()
        } else {
            postSideEffect(ProfileEditSideEffect.Exit)
        }
    }

    /**
     * Only logs analytics and leaves the state unchanged.
     */
    fun profileEditScreenShown() = intent {
        analyticsInteractor.logScreenShown()
    }
}
