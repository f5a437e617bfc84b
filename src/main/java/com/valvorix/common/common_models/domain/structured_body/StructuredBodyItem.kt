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

    /**
     * A text block of a news body that names, in payload, the ad shown in its place.
     */
    data class StructuredBodyText(val payload: String) : StructuredBody()

    /**
     * The video of a news item, shown between its main and additional body, with its preview
     * image.
     */
    data class StructuredBodyPlaceholder(
        val videoUrl: String,
        val previewUrl: String,
    ) : StructuredBody()
}
