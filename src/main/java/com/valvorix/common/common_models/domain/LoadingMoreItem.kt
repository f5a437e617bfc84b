/*
 * A non-repeatable load-more row that equals any other LoadingMoreItem with the same id.
 */
package com.valvorix.common.common_models.domain

class LoadingMoreItem(id: String = "LoadingMoreItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is LoadingMoreItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
