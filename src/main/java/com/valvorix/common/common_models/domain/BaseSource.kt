package com.valvorix.common.common_models.domain

/**
 * Base of list items that carry only an optional id.
 */
abstract class BaseSource @JvmOverloads constructor(open val id: String? = null)
