/*
 * Text style: bold, italic and an optional colour string.
 */
package com.valvorix.common.common_models.domain.structured_body

data class StructuredBodyStyle(
    val isBold: Boolean,
    val isItalic: Boolean,
    val color: String?,
)
