/*
 * Routes a report reason for a response item. If isOwnComment is true, it calls onOwnCommentReport
 * with the userId and the source "comment_menu" and drops the reason; otherwise it calls onReport
 * with the item id and the reason. The item is read from the holder at call time.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class ResponseReasonHandler(
    private val scope: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val onOwnCommentReport: (userId: String, source: String) -> Unit,
    private val onReport: (commentId: String, reason: String) -> Unit,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        if (scope.item.isOwnComment) {
            onOwnCommentReport(scope.item.userId, "comment_menu")
        } else {
            onReport(scope.item.id, reason)
        }
    }
}
