/*
 * Handles taps on a response row's menu button by opening the menu through
 * CommentsDelegates.showCommentMenu, with the like callbacks and a ShowResponseMenuAction that
 * opens the report menu when invoked. The ref is shared with that action, and each stores the menu
 * it opened there, so the ref ends up holding the last one shown. The button is then disabled for
 * 500 ms, or re-enabled immediately if it is not attached.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.ClickDebounceTask
import kotlin.jvm.internal.Ref

class ResponseMenuClickListener(
    private val ref: Ref.ObjectRef<Any?>,
    private val scope: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val binding: CommentBinding,
    private val onSubtractLikes: (String) -> Unit,
    private val onSubtractLikesClick: (String, Boolean) -> Unit,
    private val onAddLikes: (String) -> Unit,
    private val onAddLikesClick: (String, Boolean) -> Unit,
    private val onLikeChanged: (String) -> Unit,
    private val onOwnCommentReport: (userId: String, source: String) -> Unit,
    private val onReport: (commentId: String, reason: String) -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        ref.element = CommentsDelegates.showCommentMenu(
            scope.context,
            binding.menu,
            scope.item,
            onSubtractLikes,
            onSubtractLikesClick,
            onAddLikes,
            onAddLikesClick,
            onLikeChanged,
            ShowResponseMenuAction(
                ref = ref,
                scope = scope,
                binding = binding,
                onOwnCommentReport = onOwnCommentReport,
                onReport = onReport,
            ),
        )

        // Debounce: disable the view for a short time, dropping the pending re-enable once it is detached
        view.isEnabled = false
        val reEnableRunnable: () -> Unit = { view.isEnabled = true }
        // The same task object must reach both postDelayed and removeCallbacks, because removal
        // matches the exact instance that was posted.
        val debounceTask = ClickDebounceTask(reEnableRunnable)
        view.postDelayed(debounceTask, 500L)

        // Without attachment the view would otherwise stay disabled, so the task is withdrawn and
        // the view is re-enabled on the spot.
        if (!view.isAttachedToWindow) {
            view.removeCallbacks(debounceTask)
            view.isEnabled = true
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.removeCallbacks(debounceTask)
                    view.isEnabled = true
                }
            })
        }
    }
}
