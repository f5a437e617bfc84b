package com.valvorix.common.common_models.domain.content_subscriptions

data class BlogInfo(
    val id: String,
    val name: String,
    val str: Unit?,
    val description: String,
    val imageUrl: String,
    val imageMain: String,
)
