/*
 * Converts network structured-body fragments into domain StructuredBody blocks for display.
 * mapBody runs each fragment through mapBlock, which picks one block kind by checking the
 * fragment's optional parts in a fixed order and passes it to a mapper for that kind; fragments
 * that match no kind are dropped. Paragraph, list, spoiler and bullet content all go through
 * mapInlineItem, which turns text and mention items into inline elements and attaches styles
 * through mapStyleAttributes. Video URLs are classified by substring and turned into embed HTML,
 * and embed links are split into a bare link and a start offset.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyInline
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyStyle
import com.valvorix.core.core_network.fragment.InlineFragment
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.fragment.StyleAttributes
import com.valvorix.core.core_network.type.BodyParagraphPlatform

class BodyMapper {
    /**
     * Null results from mapBlock are removed, so the output can be shorter than the input but
     * keeps the order of the blocks that were mapped.
     */
    fun mapBody(body: List<StructuredBodyFragment>): List<StructuredBody> = body.mapNotNull { mapBlock(it) }

    /**
     * A null fragment or a null body yields null. The branches are tried top to bottom, so a body
     * carrying several parts maps only the first one present: text, bullet list, video, image,
     * list, spoiler, divider, quote, embed link, then gallery.
     */
    fun mapBlock(block: StructuredBodyFragment?): StructuredBody? {
        val body = block?.body ?: return null
        return when {
            // Text is taken only when its platform list contains android. A text block without it,
            // or with a null platform list, is not mapped here and falls through to the remaining
            // checks.
            body.text?.platforms?.contains(BodyParagraphPlatform.android) == true ->
                mapTextBlock(body.text)

            body.bulletList != null -> mapBulletList(body.bulletList)

            body.video != null -> mapVideoBlock(body.video)

            body.image != null -> mapImageBlock(body.image)

            body.list != null -> mapListBlock(body.list)

            body.spoiler != null -> mapSpoilerBlock(body.spoiler)

            body.divider != null -> mapDividerBlock(body.divider)

            body.quote != null -> mapQuoteBlock(body.quote)

            body.embedLink != null -> mapEmbedLinkBlock(body.embedLink)

            body.gallery != null -> mapGalleryBlock(body.gallery)

            else -> null
        }
    }

    /**
     * Null content becomes an empty string, so a text block that passed the platform check is
     * never dropped.
     */
    private fun mapTextBlock(block: StructuredBodyFragment.TextBlock): StructuredBody =
        StructuredBody.StructuredBodyText(
            text = block.content ?: "",
        )

    /**
     * For example, width 1920 and height 1080 give an aspect ratio of about 1.778.
     */
    private fun mapImageBlock(block: StructuredBodyFragment.ImageBlock): StructuredBody =
        StructuredBody.StructuredBodyPlaceholder(
            url = block.url,
            aspectRatio = calcAspectRatio(block.width, block.height),
        )

    /**
     * Only the gallery's single image and its caption are kept; the image goes through the same
     * aspect ratio rule as a plain image.
     */
    private fun mapGalleryBlock(block: StructuredBodyFragment.GalleryBlock): StructuredBody {
        return StructuredBody.StructuredBodyGallery(
            image = StructuredBody.StructuredBodyPlaceholder(
                url = block.image.url,
                aspectRatio = calcAspectRatio(block.image.width, block.image.height),
            ),
            description = block.caption,
        )
    }

    /**
     * For FACEBOOK, TIKTOK and UNKNOWN, buildEmbedHtml returns the raw url, so the block becomes
     * null and is dropped when the built string is empty.
     */
    private fun mapVideoBlock(block: StructuredBodyFragment.VideoBlock): StructuredBody? {
        val iframeType = detectIframeType(block.url)
        val html = buildEmbedHtml(block.url, iframeType)
        return if (html.isNotEmpty()) {
            StructuredBody.IframeBlock(
                html = html,
                iframeType = iframeType,
            )
        } else {
            null
        }
    }

    private fun mapQuoteBlock(block: StructuredBodyFragment.QuoteBlock): StructuredBody =
        StructuredBody.StructuredBodyQuote(
            text = block.text?.toString() ?: "",
        )

    /**
     * Each item's paragraphs become its inline content. Unmappable inline items are skipped, but
     * an item left with no content is still kept as an empty entry.
     */
    private fun mapListBlock(block: StructuredBodyFragment.ListBlock): StructuredBody =
        StructuredBody.StructuredBodyList(
            list = block.items.map {
                StructuredBody.StructuredBodyListItem(
                    text = mapParagraphBlocks(it.paragraphs),
                )
            },
        )

    private fun mapSpoilerBlock(block: StructuredBodyFragment.SpoilerBlock): StructuredBody =
        StructuredBody.StructuredBodySpoiler(
            // Falls back to the spoiler title when no inline item could be mapped
            items = block.items.mapNotNull { mapInlineItem(it.inlineFragment.item) }
                .ifEmpty { listOf(StructuredBodyInline.Mention(text = block.title)) },
            isOpened = block.isOpened,
        )

    private fun mapDividerBlock(block: StructuredBodyFragment.DividerBlock): StructuredBody =
        StructuredBody.StructuredBodyDivider(
            style = block.style,
        )

    private fun mapEmbedLinkBlock(block: StructuredBodyFragment.EmbedLinkBlock): StructuredBody =
        StructuredBody.StructuredBodyEmbedLink(
            link = block.url.stripQuery(),
            start = block.url.parseStartTime() ?: block.start ?: 0,
        )

    private fun mapParagraphBlocks(list: List<StructuredBodyFragment.ParagraphInline>): List<StructuredBodyInline> =
        list.mapNotNull { mapInlineItem(it.inlineFragment.item) }

    private fun mapInlineItems(list: List<StructuredBodyFragment.ListInline>): List<StructuredBodyInline> =
        list.mapNotNull { mapInlineItem(it.inlineFragment.item) }

    /**
     * Text wins over mention when both are set, and empty content or an empty name counts as
     * absent, so the item is dropped. Style comes only from the item's link, so an item without a
     * link has no style.
     */
    private fun mapInlineItem(item: InlineFragment.InlineItem): StructuredBodyInline? =
        when {
            item.text != null && item.text.content.isNotEmpty() ->
                StructuredBodyInline.Text(
                    text = item.text.content,
                    url = item.text.url,
                    style = item.text.link?.style.mapStyleAttributes(),
                )

            item.mention != null && item.mention.name.isNotEmpty() ->
                StructuredBodyInline.Mention(
                    text = item.mention.name,
                    style = item.mention.link?.style.mapStyleAttributes(),
                )

            else -> null
        }

    /**
     * An empty result after mapping gives null, so mapBlock drops bullet lists with no usable
     * items.
     */
    private fun mapBulletList(block: StructuredBodyFragment.BulletListBlock): StructuredBody? {
        return mapInlineItems(block.items).takeIf { it.isNotEmpty() }?.let {
            StructuredBody.StructuredBodyListItem(it)
        }
    }

    // Uses 1.6 when a dimension is missing or zero
    private fun calcAspectRatio(
        width: Int?,
        height: Int?,
    ) = if (width != null && height != null) {
        // Both dimensions must be non-zero; only zero and null fall back.
        if (width != 0 && height != 0) {
            width.toFloat().div(height.toFloat())
        } else {
            1.6f
        }
    } else {
        1.6f
    }

    /**
     * Wraps src in a full-width container whose height comes from a bottom padding given as a
     * percentage of the width, with the iframe absolutely positioned to fill it.
     */
    private fun buildIframeHtml(src: String) =
        "<div style=\"width: 100%; height: 0px; position: relative; padding-bottom: 56.389%;\">" +
            "<iframe src=\"$src\" frameborder=\"0\" width=\"100%\" height=\"100%\" allowfullscreen style=" +
            "\"width: 100%; height: 100%; position: absolute;\"></iframe></div>"

    /**
     * channelPost is placed into the data-telegram-post attribute of the widget script.
     */
    private fun buildTelegramHtml(channelPost: String) =
        "<html><body><div class=\"container\"></div>" +
            "<script async src=\"https://telegram.org/js/telegram-widget.js?21\" " +
            "data-telegram-post=\"$channelPost\" data-width=\"100%\"></script></body></html>"

    private fun buildEmbedHtml(
        url: String,
        iframeType: IframeType,
    ): String =
        when (iframeType) {
            IframeType.STREAMABLE -> buildIframeHtml(url)
            IframeType.TELEGRAM -> buildTelegramHtml(url.substringAfter("t.me/", ""))
            else -> url
        }

    private fun String.parseStartTime(): Int? {
        // Word boundaries let it match "start=90" after "?" or "&". Digit runs too large for an
        // Int give null, so the caller falls back to block.start.
        val regex = """\bstart=(\d+)\b""".toRegex()
        return regex.find(this)?.groupValues?.getOrNull(1)?.toIntOrNull()
    }

    /**
     * Removes everything from the first "?" to the end; a url without "?" is returned unchanged.
     */
    private fun String.stripQuery() = replace("""\?.*""".toRegex(), "")

    /**
     * Checks are plain substring tests on the whole url, in order, so a url containing both
     * "streamable" and "t.me/" is treated as STREAMABLE.
     */
    private fun detectIframeType(url: String): IframeType =
        when {
            url.contains("streamable") -> IframeType.STREAMABLE
            url.contains("facebook") -> IframeType.FACEBOOK
            url.contains("tiktok") -> IframeType.TIKTOK
            url.contains("t.me/") -> IframeType.TELEGRAM
            else -> IframeType.UNKNOWN
        }

    /**
     * A style is built only when at least one of the three attributes is set. Missing flags
     * default to false, and color is kept only when it is a String.
     */
    private fun StyleAttributes?.mapStyleAttributes(): StructuredBodyStyle? {
        return if (this == null) {
            null
        } else if (this.isBold != null || this.isItalic != null || this.color != null) {
            StructuredBodyStyle(
                isBold = this.isBold ?: false,
                isItalic = this.isItalic ?: false,
                color = this.color as? String,
            )
        } else {
            null
        }
    }
}
