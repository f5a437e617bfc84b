/*
 * Returns rebuilt settings whose player-suspended hint dismissed flag equals dismissed, so passing
 * false reverts a dismissal.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setSuspendedPlayerHintDismissed(currentSettings: Settings, dismissed: Boolean): Settings =
    currentSettings.toBuilder()
        .setPlayerSuspendedHintDismissed(dismissed)
        .build()
