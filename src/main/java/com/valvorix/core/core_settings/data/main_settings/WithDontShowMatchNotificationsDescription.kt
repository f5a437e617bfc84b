/*
 * Rebuilds these settings so that the push settings' match subscription description entry holds a
 * BooleanDefaultTrue message built with withValue(false).
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.withValue

/**
 * Only that nested entry changes; every other push settings field is copied from this one.
 */
internal suspend fun Settings.withDontShowMatchNotificationsDescription() = this.toBuilder()
    .setPushSettings(
        this.pushSettings.toBuilder()
            .setShowMatchSubscriptionDescription(
                Settings.BooleanDefaultTrue.newBuilder().withValue(false)
                    .build()
            )
            .build()
    )
    .build()
