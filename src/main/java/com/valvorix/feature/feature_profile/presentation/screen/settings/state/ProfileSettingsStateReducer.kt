/*
 * Builds new ProfileSettingsState values from old ones: applySettings copies the stored profile
 * settings, the chosen language and the sign-in flag into the state, and each toggle flips one
 * push switch. Every method returns a copy and leaves the given state as it was, so callers must
 * keep the returned value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.state

import com.valvorix.common.common_models.domain.settings.AppLanguageModel
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTitleMapper
import com.valvorix.feature.feature_profile.domain.model.ProfileData
import com.valvorix.feature.feature_profile.presentation.screen.settings.NotificationSettingsModel
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState

class ProfileSettingsStateReducer(
    private val subscriptionTitleMapper: SubscriptionTitleMapper,
) {
    /**
     * Takes the stored settings; the subscription offer is shown only where the app type has a
     * subscription.
     */
    fun applySettings(
        state: ProfileSettingsState,
        profileData: ProfileData,
        isAuthorized: Boolean,
        currentLanguage: AppLanguageModel?,
    ): ProfileSettingsState {
        // Read once so the label and the subtitle agree; when it is false, both are set to empty
        // strings instead of being kept from the old state.
        val hasSubscription = subscriptionTitleMapper.hasSubscription()
        // Fields not named here, such as userId, the premium flag and the subscription variant,
        // keep their values from the given state.
        return state.copy(
            notificationSettingsModel = NotificationSettingsModel(
                matchEventsEnabled = profileData.pushNotificationsEnabled,
                newsEnabled = profileData.pushNewsNotificationsEnabled,
                socialEnabled = profileData.pushSocialNotificationsEnabled,
            ),
            isDarkMode = profileData.darkModeEnabled,
            language = currentLanguage?.value ?: profileData.language,
            isAuthorized = isAuthorized,
            subscriptionLabel = if (hasSubscription) subscriptionTitleMapper.getSubscriptionTitle() else "",
            subscriptionText = if (hasSubscription) subscriptionTitleMapper.getSubscriptionSubtitle() else "",
        )
    }

    /**
     * Flips only the local match-events flag and leaves news and social as they were; nothing is
     * stored here.
     */
    fun toggleMatchEventsNotifications(state: ProfileSettingsState) = state.copy(
        notificationSettingsModel = state.notificationSettingsModel.copy(
            matchEventsEnabled = !state.notificationSettingsModel.matchEventsEnabled,
        ),
    )

    fun toggleNewsNotifications(state: ProfileSettingsState) = state.copy(
        notificationSettingsModel = state.notificationSettingsModel.copy(
            newsEnabled = !state.notificationSettingsModel.newsEnabled,
        ),
    )
}
