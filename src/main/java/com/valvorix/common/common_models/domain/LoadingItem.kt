/*
 * A non-repeatable loading row that equals any other LoadingItem with the same id.
 */
package com.valvorix.common.common_models.domain

class LoadingItem(id: String = "LoadingItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is LoadingItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
