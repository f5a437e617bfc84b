/*
 * View ids of the comment rows (CommentBinding, ItemCommentBinding) that the comment delegates
 * reconnect with a ConstraintSet when a comment switches between its default and hidden states.
 */
package com.valvorix.common.common_delegates;

public abstract class ConstraintIds {
    public static int tvReply = R.id.tv_reply;
    public static int tvComment = R.id.tv_comment;
    public static int commentHiddenView = R.id.comment_hidden_view;
}
