/*
 * A non-repeatable list row that equals any other BottomLoadingItem with the same id.
 */
package com.valvorix.common.common_models.domain

class BottomLoadingItem(id: String = "BottomLoadingItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is BottomLoadingItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
