/*
 * Sets the subscription-cancel feedback flag to true; having no parameter, it cannot clear the
 * flag.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setSubscriptionCancelFeedbackShown(currentSettings: Settings): Settings =
    currentSettings.toBuilder()
        .setSubscriptionCancelFeedbackShown(true)
        .build()
