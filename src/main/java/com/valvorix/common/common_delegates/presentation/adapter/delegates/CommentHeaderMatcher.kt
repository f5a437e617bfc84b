/*
 * Matches adapter items that are CommentHeader instances and ignores the list and position
 * arguments.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentHeader

val CommentHeaderMatcher: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
    item is CommentHeader
}
