/*
 * Returns settings rebuilt from a builder with only the real-trial subscription status-sent flag
 * replaced by sent.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setRealTrialSubscriptionSentStatus(
    currentSettings: Settings,
    sent: Boolean
): Settings = currentSettings.toBuilder()
    .setRealTrialSubscriptionStatusSent(sent)
    .build()
