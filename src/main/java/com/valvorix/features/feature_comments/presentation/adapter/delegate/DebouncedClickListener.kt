/*
 * Click handler for the native ad button: it forwards the tap to the bound item's onClick, then
 * disables the button briefly and ties the delayed re-enable to the view's attach state through
 * DetachCleanupListener.
 */
package com.valvorix.features.feature_comments.presentation.adapter.delegate

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFooterUi
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.ItemCommentNativeBannerBinding

internal class DebouncedClickListener(
    private val scope: AdapterDelegateViewBindingViewHolder<CommentFooterUi, ItemCommentNativeBannerBinding>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Reads scope.item at tap time, so a recycled holder reports its current item.
        scope.item.onClick()

        // Ignore repeated taps for 500 ms; the pending re-enable is dropped once the view is detached
        v.isEnabled = false
        val reenableAction = Runnable { v.isEnabled = true }
        // The same Runnable is posted and later removed, so removeCallbacks can match it.
        v.postDelayed(reenableAction, 500)

        if (v.isAttachedToWindow) {
            val cleanupListener = DetachCleanupListener(
                anchor = v,
                target = v,
                action = reenableAction,
            )
            v.addOnAttachStateChangeListener(cleanupListener)
        } else {
            v.removeCallbacks(reenableAction)
        }
    }
}
