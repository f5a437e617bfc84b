/*
 * Every method forwards to the matching SettingsRepository call and returns its value unchanged;
 * only setLanguage switches dispatcher, while the other calls run in the caller's context.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.withContext

/**
 * Settings of the profile screens over SettingsRepository; the stored language is written off the
 * main thread.
 */
internal class SettingsInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val contentSubscriptionManager: ContentSubscriptionManager,
) : SettingsInteractor {

    /**
     * loadData runs on the caller's dispatcher, unlike setLanguage.
     */
    override suspend fun getSettings() = settingsRepository.loadData()

    /**
     * withContext suspends the caller until the write finishes, so code after setLanguage runs
     * only once the new language is stored.
     */
    override suspend fun setLanguage(value: LanguageValue) = withContext(dispatcherProvider.io()) {
        settingsRepository.setLanguage(value)
    }

    override suspend fun setMatchEventsNotificationsEnabled(state: Boolean) =
        settingsRepository.setMatchEventsNotificationsEnabled(state)

    /**
     * The interactor's news name maps to the repository's setNewsPushNotificationsEnabled.
     */
    override suspend fun setNewsNotificationsEnabled(state: Boolean) =
        settingsRepository.setNewsPushNotificationsEnabled(state)

    /**
     * Returns the repository's OperationResult<Boolean> as is; the Boolean's value is decided
     * there.
     */
    override suspend fun setSocialNotificationsEnabled(state: Boolean) =
        settingsRepository.setSocialNotificationsEnabled(state)

    override suspend fun saveShowSocialNotificationsDescription(value: Boolean) =
        settingsRepository.saveShowSocialNotificationsDescription(value)
}
