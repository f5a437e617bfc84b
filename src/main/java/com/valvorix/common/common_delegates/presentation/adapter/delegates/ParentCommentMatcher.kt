package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentItem

/**
 * Parent comment matcher.
 *
 * Сопоставление для родительского комментария [CommentItem].
 */
object ParentCommentMatcher {

    /**
     * Matches.
     *
     * @param item [Any].
     * @param items [List].
     * @param position [Int].
     * @return [Boolean].
     */
    fun matches(item: Any?, items: List<Any>, position: Int): Boolean {
        // The match depends only on the type, so every CommentItem at any position goes to this
        // delegate.
        return item is CommentItem
    }
}
