package com.valvorix.common.common_models.domain

/**
 * Base of every item shown in a feed list. Lists compare items through isRepeatable and the
 * content key (ListDiffCallback, ItemDiffCallback); captureKey names the item in widget captures.
 */
abstract class FeedItem(open val id: String) {

    open fun isRepeatable(): Boolean = true

    open fun contentKey(): Any? = null

    fun hasContentKey(): Boolean = contentKey() != null

    open fun captureKey(): String = id
}
