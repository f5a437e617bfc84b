package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentRepliesButton

/**
 * Responses pagination matcher.
 *
 * Сопоставление для кнопки подгрузки ответов [CommentRepliesButton].
 */
object ResponsesPaginationMatcher {

    /**
     * Matches.
     *
     * @param item [Any].
     * @param items [List].
     * @param position [Int].
     * @return [Boolean].
     */
    fun matches(item: Any?, items: List<Any>, position: Int): Boolean {
        // Every CommentRepliesButton matches whatever its position, because only the item's type
        // is checked.
        return item is CommentRepliesButton
    }
}
