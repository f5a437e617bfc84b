/*
 * A non-repeatable loader row that equals any other LoaderItem with the same id.
 */
package com.valvorix.common.common_models.domain

class LoaderItem(id: String = "LoaderItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is LoaderItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
