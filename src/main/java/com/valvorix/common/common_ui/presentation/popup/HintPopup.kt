/*
 * Shows a Compose hint card in a PopupWindow just below an anchor view and reports dismissal and
 * button clicks to the caller. The ComposeView is wrapped in a FrameLayout that is given the
 * lifecycle and saved-state owners. The popup's window is not inside the caller's view tree, so
 * Compose could not find those owners on its own. The card is shifted left when the anchor sits
 * near the right edge.
 */
package com.valvorix.common.common_ui.presentation.popup

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

object HintPopup {

    fun show(
        lifecycleOwner: LifecycleOwner,
        registryOwner: SavedStateRegistryOwner,
        anchor: View,
        text: String,
        onDismiss: () -> Unit,
        onButtonClick: () -> Unit,
    ) {
        // Showing a popup against a detached anchor can fail, so nothing is shown in that case.
        if (!anchor.isAttachedToWindow) return
        // The click lambda captures this variable and reads it only when clicked, after the popup
        // has been assigned below.
        var popup: PopupWindow? = null

        // Only the on-screen visible part of the anchor is measured, in screen pixels.
        val anchorLocation = Rect().also { anchor.getGlobalVisibleRect(it) }
        val anchorX = anchorLocation.centerX()
        val screenWidth = anchor.context.resources.displayMetrics.widthPixels
        val distanceFromRightEdge = screenWidth - anchorX
        val maxOffset = anchor.context.dpToPx(150)
        // Shift the hint when the anchor is too close to the right edge of the screen
        val xOffset = if (distanceFromRightEdge > maxOffset) 0 else maxOffset - distanceFromRightEdge
        val composeView = ComposeView(anchor.context).apply {
            setContent {
                HintPopupCard(
                    xOffset = xOffset,
                    text = text,
                    onClick = {
                        popup?.dismiss()
                        onButtonClick()
                    },
                )
            }
        }

        val hostView = FrameLayout(anchor.context).apply {
            id = android.R.id.content
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(registryOwner)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            addView(composeView)
        }

        popup = PopupWindow(
            hostView,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // Focusable and outside-touchable let a tap outside or back dismiss the popup. The
            // dismiss listener runs on every dismissal, including the one triggered by the button.
            isFocusable = true
            isOutsideTouchable = true
            setOnDismissListener { onDismiss() }
            // The popup opens 10dp below the anchor, aligned with its left edge.
            showAsDropDown(anchor, 0, anchor.context.dpToPx(10))
        }
    }
}
