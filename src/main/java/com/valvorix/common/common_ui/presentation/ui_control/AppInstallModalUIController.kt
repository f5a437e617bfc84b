/*
 * Shows an app-install prompt as a Compose view inside a caller-supplied FrameLayout. Dismissing
 * the prompt clears and hides the container, and continuing forwards to onDownload.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_ui.presentation.compose.common.AppInstallModelView
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState

class AppInstallModalUIController {

    fun showView(
        container: FrameLayout,
        onDownload: (packageName: String, appName: String?) -> Unit,
        appModel: AppBadgeModel
    ) {
        // Clearing first means a repeated call replaces the earlier prompt instead of stacking a
        // second one.
        container.removeAllViews()
        container.setVisibilityState(true)
        val composeView = ComposeView(container.context).apply {
            setContent {
                // onContinue is passed straight to onDownload, so the container stays visible
                // after continuing unless the caller hides it.
                AppInstallModelView(
                    appModel = appModel,
                    onDismiss = {
                        container.removeAllViews()
                        container.setVisibilityState(false)
                    },
                    onContinue = onDownload
                )
            }
        }
        container.addView(composeView)
    }
}
