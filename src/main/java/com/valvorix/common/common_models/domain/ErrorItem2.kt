package com.valvorix.common.common_models.domain

data class ErrorItem2(override val id: String = "ErrorItem2Id") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
}
