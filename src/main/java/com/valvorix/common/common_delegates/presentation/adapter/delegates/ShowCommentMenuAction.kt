/*
 * When invoked, opens the report menu anchored to the row's menu button through showReportMenu. It
 * stores the returned value in the shared ref, replacing whatever menu the ref held before. The
 * reason picked in that menu goes to a new CommentReasonHandler, which is built from the same
 * holder and report callbacks.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import kotlin.jvm.internal.Ref

internal class ShowCommentMenuAction(
    private val ref: Ref.ObjectRef<Any?>,
    private val scope: AdapterDelegateViewBindingViewHolder<Comment, ItemCommentBinding>,
    private val binding: ItemCommentBinding,
    private val onOwnCommentReport: (userId: String, source: String) -> Unit,
    private val onReport: (commentId: String, reason: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        ref.element = scope.context.showReportMenu(
            binding.menu,
            CommentReasonHandler(
                scope = scope,
                onOwnCommentReport = onOwnCommentReport,
                onReport = onReport,
            ),
        )
    }
}
