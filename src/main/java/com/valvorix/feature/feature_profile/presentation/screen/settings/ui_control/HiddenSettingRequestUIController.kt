package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Opens the hidden settings from a long press on the given view. The listener lives as long as
 * the lifecycle owner: it is removed when the owner is destroyed.
 */
class HiddenSettingRequestUIController {

    fun bindHiddenSettingsListener(view: View, lifecycleOwner: LifecycleOwner, callback: () -> Unit) {
        view.setOnLongClickListener {
            callback()
            true
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.setOnLongClickListener(null)
            }
        )
    }
}
