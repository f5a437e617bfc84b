/*
 * A non-repeatable empty-state row, usable in both feed and simple lists; two rows are equal when
 * their ids match.
 */
package com.valvorix.common.common_models.domain

class EmptyItem(id: String = "EmptyItemId") : FeedItem(id), Item {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is EmptyItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
