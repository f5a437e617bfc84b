package com.valvorix.common.common_models.domain

/**
 * Base of list items that carry only an optional id; a missing id is the empty one.
 */
abstract class BaseSource @JvmOverloads constructor(id: String? = null) : FeedItem(id.orEmpty())
