package com.valvorix.common.common_models.domain

/**
 * An item of a composed list, keyed by id.
 */
interface ListItem {
    val id: String
}
