package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.EmailContent

sealed class ProfileSettingsSideEffect {
    /** Saving a setting failed. */
    data object ShowErrorSnackbar : ProfileSettingsSideEffect()

    /** A request failed for another reason, such as deleting the account. */
    data object ShowGenericErrorSnackbar : ProfileSettingsSideEffect()

    /** Push notifications were switched on: the notifications dialog is shown. */
    data object ShowLoading : ProfileSettingsSideEffect()

    data object ShowSocialNotificationDescription : ProfileSettingsSideEffect()

    /** Rate the app in the store. */
    data object OpenStoreListing : ProfileSettingsSideEffect()

    /** Write to support with the prepared e-mail. */
    data class OpenSettingsLink(val model: EmailContent) : ProfileSettingsSideEffect()

    data class ShareLink(val link: String) : ProfileSettingsSideEffect()
}
