/*
 * Reads and writes the profile screen's settings. Local sources hold the push toggles, dark mode,
 * locale code and endpoint URL. Each notification setter first sends the new state to
 * PushSettingsNetworkSource with the device's push token, and saves the local flag only after that
 * call succeeds. Independent reads run concurrently with async on the dispatcher provider's IO
 * dispatcher.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.model.ProfileData
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import com.valvorix.firebase.domain.FirebaseService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class SettingsRepositoryImpl(
    private val mainSettingsSource: MainSettingsDataSource,
    private val userDataSource: UserSettingsDataSource,
    private val pushSettingsSource: PushSettingsNetworkSource,
    private val dispatcherProvider: DispatcherProvider,
    private val languagesProvider: LanguageSettingsProvider,
    private val networkSettingsSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultCatcher,
    private val firebaseProvider: FirebaseService
) : SettingsRepository {

    override suspend fun setLanguage(value: LanguageValue) = mainSettingsSource.setLocaleCode(value)

    /**
     * Push settings, dark mode and language are read in parallel. The push-settings Deferred is
     * awaited three times, but it completes once, so getPushSettings runs only once per load. The
     * stored locale code is resolved with the provider's default language as the fallback.
     */
    override suspend fun loadData(): ProfileData = withContext(dispatcherProvider.io()) {
        val pushSettings = async(dispatcherProvider.io()) { userDataSource.getPushSettings() }
        val darkMode = async(dispatcherProvider.io()) { mainSettingsSource.isDarkMode() }
        val language = async(dispatcherProvider.io()) {
            mainSettingsSource.getLocaleCode().findLanguageOrDefault(
                languagesProvider.getDefaultLanguage().value
            )
        }
        ProfileData(
            pushNotificationsEnabled = pushSettings.await().matchEvents,
            language = language.await(),
            darkModeEnabled = darkMode.await(),
            pushSocialNotificationsEnabled = pushSettings.await().social,
            pushNewsNotificationsEnabled = pushSettings.await().news
        )
    }

    /**
     * Routed through resultHandler.catchingResult, so the caller gets an OperationResult rather
     * than the bare return of setOverwrittenEndpointUrl.
     */
    override suspend fun setOverwrittenEndpointUrl(endpointUrl: String) = resultHandler.catchingResult {
        networkSettingsSource.setOverwrittenEndpointUrl(endpointUrl)
    }

    /**
     * The news flag is read on IO while the push token is fetched, and both are sent with the new
     * state. If the network result is not Success, the local match-events flag keeps its old
     * value, and the failed result is returned unchanged.
     */
    override suspend fun setMatchEventsNotificationsEnabled(state: Boolean): OperationResult<Unit> = coroutineScope {
        val pushNewsEnabled = async(dispatcherProvider.io()) { userDataSource.getPushSettings().news }
        val token = userDataSource.getPushToken()
        val operationResult = pushSettingsSource.updateMatchEvents(
            pushToken = token,
            state = state,
            pushNewsEnabled = pushNewsEnabled.await()
        )
        if (operationResult is OperationResult.Success) {
            userDataSource.setMatchEventsNotificationsOn(state)
        }
        operationResult
    }

    override suspend fun getEndpointUrl(): OperationResult<String> = resultHandler.catchingResult {
        networkSettingsSource.getEndpointUrl()
    }

    override suspend fun getPushToken(): OperationResult<String> = resultHandler.catchingResult {
        firebaseProvider.retrievePushToken()
    }

    /**
     * Unlike the other setters, the token read, settings read and network call all run inside
     * catchingResult. On success, the Boolean returned by updateSocialNotifications is stored
     * locally, not the requested state. On error, the throwable is logged through AppLogger and
     * the result is still returned.
     */
    override suspend fun setSocialNotificationsEnabled(state: Boolean): OperationResult<Boolean> {
        return resultHandler
            .catchingResult {
                val token = userDataSource.getPushToken()
                pushSettingsSource.updateSocialNotifications(
                    pushToken = token,
                    state = state,
                    pushNewsEnabled = userDataSource.getPushSettings().news
                )
            }
            .onSuccessSuspend { userDataSource.setSocialNotificationsOn(it) }
            .onError { AppLogger.instance.logThrowable(it) }
    }

    /**
     * The push token and the raw stored locale code are read concurrently and passed to
     * updateNewsPush. The locale code is not resolved through findLanguageOrDefault here. The news
     * flag is stored only on Success.
     */
    override suspend fun setNewsPushNotificationsEnabled(state: Boolean): OperationResult<Unit> = coroutineScope {
        val token = async(dispatcherProvider.io()) { userDataSource.getPushToken() }
        val language = async(dispatcherProvider.io()) { mainSettingsSource.getLocaleCode() }
        val operationResult = pushSettingsSource.updateNewsPush(token.await(), state, language.await())
        if (operationResult is OperationResult.Success) {
            userDataSource.setNewsNotificationsOn(state)
        }
        operationResult
    }

    // The stored flag says "do not show", so it is the opposite of the answer.
    override suspend fun saveShowSocialNotificationsDescription(value: Boolean) =
        mainSettingsSource.setDoNotShowSocialNotificationsDescription(!value)
}
