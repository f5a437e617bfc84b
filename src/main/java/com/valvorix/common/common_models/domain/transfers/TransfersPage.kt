package com.valvorix.common.common_models.domain.transfers

data class TransfersPage(
    val currency: List<Unit>,
    val isNational: Boolean,
    val items: List<Unit>,
    val hasMore: Boolean = false,
)
