package com.valvorix.common.common_models.domain.tags

data class TagCustomTabInfo(
    val tabId: String,
    val tabName: String,
    val tabLogo: String,
    val tabUrl: String,
)
