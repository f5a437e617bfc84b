/*
 * Routes a reason picked from the report menu. When the bound comment's isOwnComment is true, it
 * calls onOwnCommentReport with the userId and the source "comment_menu" and discards the reason;
 * otherwise it calls onReport with the comment id and the reason. The item is read when the
 * handler is invoked.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.comments.Comment

internal class CommentReasonHandler(
    private val scope: AdapterDelegateViewBindingViewHolder<Comment, ItemCommentBinding>,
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
