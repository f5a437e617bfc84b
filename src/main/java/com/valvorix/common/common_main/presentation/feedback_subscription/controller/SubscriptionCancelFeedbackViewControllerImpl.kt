/*
 * Renders the subscription-cancel feedback modal inside a caller-supplied FrameLayout by adding a
 * ComposeView to it. The container is cleared and made visible before the view is added. Dismissal
 * clears and hides the container before notifying the caller, while submit goes straight to
 * onSubmit and leaves the container untouched.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.controller

import android.widget.FrameLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_main.presentation.feedback_subscription.compose.SubscriptionCancelFeedbackModalView
import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import androidx.core.view.isVisible

class SubscriptionCancelFeedbackViewControllerImpl :
    SubscriptionCancelFeedbackViewController {
    override fun showFeedbackDialog(
        container: FrameLayout,
        onSubmit: (FeedbackModel) -> Unit,
        onDismiss: () -> Unit,
        feedbackModel: FeedbackModel
    ) {
        // Clearing first means a repeated call replaces the earlier modal instead of stacking a
        // second one.
        container.removeAllViews()
        container.isVisible = true

        val composeView = ComposeView(container.context).apply {
            setContent {
                val localOnDismiss =
                    remember(container, onDismiss) {
                        {
                            container.removeAllViews()
                            container.isVisible = false
                            onDismiss()
                        }
                    }
                SubscriptionCancelFeedbackModalView(
                    feedbackModel = feedbackModel,
                    onDismiss = localOnDismiss,
                    onContinue = onSubmit
                )
            }
        }
        container.addView(composeView)
    }
}
