/*
 * A non-repeatable load-more failure row; as a data class, it compares by id.
 */
package com.valvorix.common.common_models.domain

data class LoadMoreErrorItem(override val id: String = "LoadMoreErrorItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
}
