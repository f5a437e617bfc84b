/*
 * A single non-repeatable error row; as a data class, it compares by id.
 */
package com.valvorix.common.common_models.domain

data class ErrorItem(override val id: String = "ErrorItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
}
