/*
 * When invoked, opens the report menu on the response's menu button through showReportMenu. It
 * writes the result into the shared ref, overwriting the previous menu stored there. A new
 * ResponseReasonHandler, built from the same holder and callbacks, receives the chosen reason.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import kotlin.jvm.internal.Ref

internal class ShowResponseMenuAction(
    private val ref: Ref.ObjectRef<Any?>,
    private val scope: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val binding: CommentBinding,
    private val onOwnCommentReport: (userId: String, source: String) -> Unit,
    private val onReport: (commentId: String, reason: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        ref.element = scope.context.showReportMenu(
            binding.menu,
            ResponseReasonHandler(
                scope = scope,
                onOwnCommentReport = onOwnCommentReport,
                onReport = onReport,
            ),
        )
    }
}
