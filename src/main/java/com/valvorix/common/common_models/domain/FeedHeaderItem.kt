/*
 * A non-repeatable header row; equality compares both id and title.
 */
package com.valvorix.common.common_models.domain

data class FeedHeaderItem(override val id: String = "FeedHeaderItemId", val title: String = "") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
}
