package com.valvorix.features.feature_comments.feature_comments_impl;

/**
 * Layouts of the comments screens.
 */
public abstract class CommentsLayouts {
    public static final int fragmentCommentsContainer = R.layout.fragment_comments_container;
}
