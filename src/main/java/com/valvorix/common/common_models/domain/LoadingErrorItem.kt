/*
 * A non-repeatable error row; id defaults to itemId, so passing only itemId sets both, and
 * equality checks id alone.
 */
package com.valvorix.common.common_models.domain

/**
 * Callers name the id itemId or id.
 */
class LoadingErrorItem(
    val itemId: String = "LoadingErrorItemId",
    id: String = itemId,
) : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is LoadingErrorItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
