package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.structured_body.StructuredBody

data class TagContentModel(
    val body: List<StructuredBody>,
)
