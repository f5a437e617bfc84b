package com.valvorix.common.common_models.domain.structured_body

sealed class StructuredBodyItem {
    data object Link : StructuredBodyItem()
    data object Text : StructuredBodyItem()
}
