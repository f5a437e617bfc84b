package com.valvorix.common.common_models.domain

/**
 * Every instance shares one id; data-class equality compares only value.
 */
data class ContainerValue(val value: String) : FeedItem("ContainerValueId") {
    override fun isRepeatable(): Boolean = false
}
