/*
 * Checks the profile settings screen under Robolectric, both its view model and its layout. Two
 * tests call a view model action, then poll the calls recorded on the auth dependency until logout
 * shows up. The third test inflates the settings layout and checks how its rows, switches and
 * texts are nested and filled. The view model is built from settings, whose getSettings answers a
 * fixed ProfileData, and from the instance of each fake wrapper. auth keeps its wrapper so that
 * its recorded calls can be read afterwards.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.settings.AppLanguageModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTitleMapper
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.GetSupportEmailModelInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.domain.model.ProfileData
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsViewModelTest {

    /**
     * Written out by hand, so getSettings returns a full ProfileData and each setter answers a
     * typed result; setSocialNotificationsEnabled answers with the state it was given as its
     * success value.
     */
    private val settings = object : SettingsInteractor {
        override suspend fun getSettings() = ProfileData(true, LanguageValue.EN, false, true, true)
        override suspend fun setLanguage(value: LanguageValue) = Unit
        override suspend fun setMatchEventsNotificationsEnabled(state: Boolean) = OperationResult.Success(Unit)
        override suspend fun setNewsNotificationsEnabled(state: Boolean) = OperationResult.Success(Unit)
        override suspend fun setSocialNotificationsEnabled(state: Boolean) = OperationResult.Success(state)
        override suspend fun saveShowSocialNotificationsDescription(value: Boolean) = Unit
    }
    /**
     * The wrapper itself is kept, not only its instance, because both logout tests read
     * auth.calls; every other dependency below passes just .instance.
     */
    private val auth = fake<AuthInteractor>(mapOf("isAuthorized" to true))

    /**
     * JUnit makes a new test class instance for each test, so each test gets its own view model
     * and its own record of auth calls.
     */
    private val viewModel = ProfileSettingsViewModel(
        settingsInteractor = settings,
        analyticsInteractor = fake<AnalyticsInteractor>().instance,
        appNavigator = fake<AppNavigator>().instance,
        stateReducer = ProfileSettingsStateReducer(
            SubscriptionTitleMapper(fake<ResourceManager>().instance, fake<AppTypeHolder>(mapOf("getAppType" to AppType.FC_BAYERN)).instance),
        ),
        userDataLocalSource = fake<UserSettingsDataSource>().instance,
        settingsLocalSource = fake<MainSettingsDataSource>().instance,
        authorizedStatusInteractor = fake<AuthorizedStatusInteractor>().instance,
        deleteAccountInteractor = fake<DeleteAccountInteractor>(mapOf("deleteAccount" to OperationResult.Success(Unit))).instance,
        authInteractor = auth.instance,
        getSubscriptionSettingsVariantInteractor =
            fake<GetSubscriptionSettingsVariantInteractor>(mapOf("execute" to SubscriptionSettingsVariantType.MENU)).instance,
        hasUserActivePremiumInteractor = fake<CheckHasUserActivePremiumInteractor>(mapOf("execute" to OperationResult.Success(false))).instance,
        getCurrentUserIdInteractor = fake<GetCurrentUserIdInteractor>(mapOf("execute" to OperationResult.Success("u1"))).instance,
        languagesProvider = fake<LanguageSettingsProvider>(mapOf("getCurrentLanguage" to AppLanguageModel(LanguageValue.EN))).instance,
        getSupportEmailModelInteractor = fake<GetSupportEmailModelInteractor>().instance,
        getSubscriptionRemoteConfigStatusInteractor = fake<GetSubscriptionRemoteConfigStatusInteractor>().instance,
        getAppShareLinkInteractor = fake<GetAppShareLinkInteractor>().instance,
    )

    /** A deleted account leaves nobody signed in on the device. */
    @Test
    fun deletingTheAccountSignsOut() = runBlocking {
        // The delete dependency is set up with a success for deleteAccount; the test waits for
        // that success to lead on to auth's logout.
        viewModel.deleteAccount()

        // Polls every 20 ms rather than asserting at once, since the logout may run after
        // deleteAccount returns; if it never appears, withTimeout throws after 5_000 ms and the
        // test fails.
        withTimeout(5_000L) { while ("logout" !in auth.calls) delay(20) }
    }

    /** The settings' log out row signs the user out before the sign-in screen opens. */
    @Test
    fun loggingOutFromSettingsSignsOut() = runBlocking {
        // onLogoutClick must reach auth's logout by itself, with no delete involved.
        viewModel.onLogoutClick()

        withTimeout(5_000L) { while ("logout" !in auth.calls) delay(20) }
    }

    /** Each row the screen binds holds its switch (which only mirrors it) and every row reads a word. */
    @Test
    fun settingsRowsHoldTheirSwitchesAndWords() {
        // The application is wrapped in Theme_AppCompat so the layout is inflated with an
        // AppCompat theme rather than the bare application's.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        with(FragmentProfileSettingsBinding.inflate(LayoutInflater.from(context))) {
            // rows and switches are paired by position: the n-th switch must sit directly inside
            // the n-th row.
            val rows = listOf(llNewsNotifications, llMatchEventsNotifications, llSocialNotifications, llDarkMode)
            val switches = listOf(switchNewsNotifications, switchMatchEventsNotifications, switchSocialNotifications, switchDarkMode)
            // Compares direct parents in order, so moving a switch into a nested container, or
            // reordering either list, fails here.
            assertEquals(rows, switches.map { it.parent })
            // None of the four switches takes clicks itself, so a touch on the switch is left to
            // reach its row.
            assertEquals(List(4) { false }, switches.map { it.isClickable })
            // The language name is a text view placed directly in the llLanguage row, not a
            // switch.
            assertEquals(llLanguage, tvLanguageName.parent)
            // Every one of these views must have non-blank text straight from the inflated layout,
            // before any view model state is bound.
            val words = listOf(writeToSupport, rateApp, inviteFriends, info, deleteAccount, tvSettingsHeaderOther, subscriptionBannerButton, subscriptionMenuButton)
            // Filtering instead of asserting view by view makes a failure list exactly the views
            // whose text is null or blank.
            assertEquals(emptyList<Any>(), words.filter { it.text.isNullOrBlank() })
        }
    }
}
