package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

/**
 * The settings screen: the three push switches, dark mode, language, the account and the
 * subscription offer. showSubscription is true for a user with active premium, who gets the
 * manage row instead of the banner or menu.
 */
data class ProfileSettingsState(
    val notificationSettingsModel: NotificationSettingsModel = NotificationSettingsModel(),
    val isDarkMode: Boolean = false,
    val language: LanguageValue? = null,
    val isAuthorized: Boolean = false,
    val userId: String = "",
    val hasActivePremiumSubscription: Boolean = false,
    val hasDeletedAccount: Boolean = false,
    val subscriptionSettingsVariant: SubscriptionSettingsVariantType,
    val subscriptionLabel: String = "",
    val subscriptionText: String = "",
    val showSocialNotificationsDescription: Boolean = false,
    val socialNotificationsModificationCount: Int = 0,
    val showSocialNotificationsError: Boolean = false,
) {
    val showSubscription: Boolean get() = hasActivePremiumSubscription

    /** Only a signed-in user whose account still exists can delete it. */
    val showDeleteAccount: Boolean get() = isAuthorized && !hasDeletedAccount
}

data class NotificationSettingsModel(
    val matchEventsEnabled: Boolean = false,
    val newsEnabled: Boolean = false,
    val socialEnabled: Boolean = false,
)
