package com.valvorix.common.common_models.domain.structured_body

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One block of a structured text body. Media blocks carry an id and whether the user closed the
 * content blocker on them.
 */
sealed class StructuredBody(id: String = "") : FeedItem(id) {

    data class Paragraph(val content: List<StructuredBodyItem>) : StructuredBody()

    data class Quote(val content: List<StructuredBodyItem>) : StructuredBody() {
        val items: List<StructuredBodyItem> get() = content
    }

    data class Text(val items: List<StructuredBodyItem>) : StructuredBody()

    data class StructuredBodyText(val text: String) : StructuredBody()

    data class StructuredBodyPlaceholder(
        val url: String,
        val aspectRatio: Float,
        override val id: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody(id)

    data class StructuredBodyGallery(
        val image: StructuredBodyPlaceholder,
        val description: String?,
    ) : StructuredBody()

    /**
     * An embedded post or player: the address it is loaded from, its size in pixels, its kind and
     * the HTML page that shows it.
     */
    data class IframeBlock(
        val url: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        val iframeType: IframeType = IframeType.UNKNOWN,
        val html: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody()

    /**
     * An embedded Instagram post: its address and the HTML page that shows it.
     */
    data class InstagramBlock(
        val url: String,
        val html: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody()

    data class StructuredBodyQuote(val text: String) : StructuredBody()

    data class StructuredBodyList(val list: List<StructuredBodyListItem>) : StructuredBody()

    data class StructuredBodyListItem(val text: List<StructuredBodyInline>) : StructuredBody()

    data class StructuredBodySpoiler(
        val items: List<StructuredBodyInline>,
        val isOpened: Boolean,
    ) : StructuredBody()

    data class StructuredBodyDivider(val style: String?) : StructuredBody()

    data class StructuredBodyEmbedLink(val link: String, val start: Int) : StructuredBody()

    data class ImageBlock(
        override val id: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody(id)

    data class VideoBlock(
        override val id: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody(id)

    data class EmbedBlock(
        override val id: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody(id)

    data class GalleryBlock(
        override val id: String = "",
        val isCloseContentBlockerActionClicked: Boolean = false,
    ) : StructuredBody(id)
}
