package com.valvorix.common.common_models.domain

class ShimmerItem(id: String = "ShimmerItemId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
    override fun equals(other: Any?): Boolean = other is ShimmerItem && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
