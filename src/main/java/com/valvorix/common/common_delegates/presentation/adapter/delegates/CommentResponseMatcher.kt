/*
 * Matches adapter items that are Comment instances and ignores the list and position arguments.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.Comment

val CommentResponseMatcher: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
    item is Comment
}
