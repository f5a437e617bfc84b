package com.valvorix.common.common_models.domain

/**
 * The items a screen renders, in order.
 */
data class ViewRenderItems(val items: List<Any?> = emptyList())
