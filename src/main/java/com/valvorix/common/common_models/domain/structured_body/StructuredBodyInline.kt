/*
 * Inline pieces of a list item or spoiler: a mention, or text with a link and style that may be
 * null but must be passed.
 */
package com.valvorix.common.common_models.domain.structured_body

sealed class StructuredBodyInline {
    data class Mention(
        val text: String,
        val style: StructuredBodyStyle? = null,
    ) : StructuredBodyInline()

    data class Text(
        val text: String,
        val url: String?,
        val style: StructuredBodyStyle?,
    ) : StructuredBodyInline()
}
