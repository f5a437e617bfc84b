/*
 * A single non-repeatable list row; as a data class, it compares by id.
 */
package com.valvorix.common.common_models.domain

data class CommentSortComparator(override val id: String = "CommentSortComparatorId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
}
