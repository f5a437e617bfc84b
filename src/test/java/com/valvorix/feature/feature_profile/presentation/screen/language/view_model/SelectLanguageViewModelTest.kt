/*
 * Checks that choosing a language in SelectLanguageViewModel emits an ApplyLanguage side effect
 * with the matching locale and stores the choice through SettingsInteractor. For UK, though not
 * DE, it must also delete the push token and log out, and a failed deletion must leave the
 * language unchanged. The settings and token fakes are plain objects whose fields the tests read
 * back, while auth comes from fake so its recorded calls can be checked. Each test calls
 * setLocale, then waits on the container's side effects or polls the fields under a timeout. JUnit
 * builds a new class instance per test, so these fields start fresh in each one.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.model.ProfileData
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageStateMapper
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectLanguageViewModelTest {

    /**
     * Holds the stored language in a mutable field starting at EN; getSettings reports it and
     * setLanguage overwrites it, so a test reads the result of setLocale straight from language.
     */
    private val settings = object : SettingsInteractor {
        var language = LanguageValue.EN
        override suspend fun getSettings() = ProfileData(true, language, false, true, true)
        override suspend fun setLanguage(value: LanguageValue) { language = value }
        override suspend fun setMatchEventsNotificationsEnabled(state: Boolean) = OperationResult.Success(Unit)
        override suspend fun setNewsNotificationsEnabled(state: Boolean) = OperationResult.Success(Unit)
        override suspend fun setSocialNotificationsEnabled(state: Boolean) = OperationResult.Success(state)
        override suspend fun saveShowSocialNotificationsDescription(value: Boolean) = Unit
    }
    /**
     * Shared with the token-deletion fake below: tokenDeleteTried is set on every call,
     * tokenDeleted only when it succeeds, and a non-null tokenDeleteError makes it return Failure
     * instead.
     */
    private var tokenDeleted = false
    private var tokenDeleteTried = false
    private var tokenDeleteError: Throwable? = null
    /**
     * Given a canned true for isAuthorized; the tests look in its calls for logout.
     */
    private val auth = fake<AuthInteractor>(mapOf("isAuthorized" to true))

    /**
     * Built once per test instance from the fakes above, with an empty list of supported
     * languages.
     */
    private val viewModel = SelectLanguageViewModel(
        appNavigator = fake<AppNavigator>().instance,
        languagesProvider = fake<LanguageSettingsProvider>(mapOf("getSupportedLanguages" to emptyList<Any>())).instance,
        settingsInteractor = settings,
        analyticsInteractor = fake<AnalyticsInteractor>().instance,
        stateReducer = LanguageStateMapper(),
        authInteractor = auth.instance,
        deleteCurrentPushTokenInterctor = object : DeleteCurrentPushTokenInteractor {
            override suspend fun execute(): OperationResult<Unit> {
                tokenDeleteTried = true
                // Returns Failure before tokenDeleted is set, so a failed deletion leaves
                // tokenDeleted false.
                tokenDeleteError?.let { return OperationResult.Failure(it) }
                tokenDeleted = true
                return OperationResult.Success(Unit)
            }
        },
    )

    @Test
    fun switchingToACyrillicLanguageLogsOutAndAppliesTheLocale() = runBlocking {
        viewModel.setLocale(LanguageValue.UK)

        // Takes only the first side effect; withTimeout fails the test if none arrives within
        // TIMEOUT_MS.
        val effect = withTimeout(TIMEOUT_MS) { viewModel.container.sideEffectFlow.first() }

        assertEquals(SelectLanguageSideEffect.ApplyLanguage(Locale("uk", "UA")), effect)
        assertEquals(LanguageValue.UK, settings.language)
        assertTrue(tokenDeleted)
        assertTrue("logout" in auth.calls)
    }

    @Test
    fun switchingBetweenLatinLanguagesKeepsTheSession() = runBlocking {
        viewModel.setLocale(LanguageValue.DE)

        val effect = withTimeout(TIMEOUT_MS) { viewModel.container.sideEffectFlow.first() }

        assertEquals(SelectLanguageSideEffect.ApplyLanguage(Locale("de", "DE")), effect)
        assertFalse(tokenDeleted)
        assertFalse("logout" in auth.calls)
    }

    /** Offline, the token stays registered: the language stays as it was, so a second try runs it all again. */
    @Test
    fun aFailedTokenDeletionKeepsThePreviousLanguage() = runBlocking {
        tokenDeleteError = IllegalStateException("offline")

        viewModel.setLocale(LanguageValue.UK)

        // Polls every 10 ms until deletion has been tried and language reads EN; since language
        // starts at EN this ends once tokenDeleteTried is set, and withTimeoutOrNull returns null
        // rather than throwing, so the asserts below still run.
        withTimeoutOrNull(TIMEOUT_MS) { while (!tokenDeleteTried || settings.language != LanguageValue.EN) delay(10) }
        assertEquals(LanguageValue.EN, settings.language)
        assertFalse("logout" in auth.calls)
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
