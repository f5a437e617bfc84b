package com.valvorix.common.common_models.domain.structured_body

/**
 * A chunk of text in a paragraph: plain text or a link, each with an optional style.
 */
sealed class StructuredBodyItem {
    abstract val text: String
    abstract val style: StructuredBodyStyle?

    data class Link(
        override val text: String,
        val link: String,
        override val style: StructuredBodyStyle? = null,
    ) : StructuredBodyItem()

    data class Text(
        override val text: String,
        override val style: StructuredBodyStyle? = null,
    ) : StructuredBodyItem()
}
