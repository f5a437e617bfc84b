package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.structured_body.StructuredBody

/**
 * The content of a tag's custom tab; items reads body.
 */
data class TagContentModel(
    val body: List<StructuredBody>,
) {
    val items: List<StructuredBody> get() = body
}
