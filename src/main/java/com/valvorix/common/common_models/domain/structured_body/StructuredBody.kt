package com.valvorix.common.common_models.domain.structured_body

sealed class StructuredBody {
    data object Paragraph : StructuredBody()
    data object Quote : StructuredBody()
    data object Text : StructuredBody()
    data class StructuredBodyText(
        val text: String,
    ) : StructuredBody()
    data class StructuredBodyPlaceholder(
        val url: String,
        val aspectRatio: Float,
    val text: Unit? = null,
    val imagePath: Unit? = null,
) : StructuredBody()
    data class StructuredBodyGallery(
        val image: StructuredBody.StructuredBodyPlaceholder,
        val description: String,
    ) : StructuredBody()
    data class IframeBlock(
        val html: String,
        val iframeType: IframeType,
    ) : StructuredBody()
    data class StructuredBodyQuote(
        val text: String,
    ) : StructuredBody()
    data class StructuredBodyList(
        val list: List<Unit>,
    ) : StructuredBody()
    data class StructuredBodyListItem(
        val text: List<StructuredBodyInline> = "",
        val _p0: Unit? = null,
    ) : StructuredBody()
    data class StructuredBodySpoiler(
        val _p0: List<Unit>,
        val isOpened: Boolean,
    val items: Unit? = null,
) : StructuredBody()
    data class StructuredBodyDivider(
        val style: Unit?,
    ) : StructuredBody()
    data class StructuredBodyEmbedLink(
        val link: String,
        val start: Int,
    ) : StructuredBody()
    data object ImageBlock : StructuredBody()
    data object VideoBlock : StructuredBody()
    data object EmbedBlock : StructuredBody()
    data object GalleryBlock : StructuredBody()
    data object InstagramBlock : StructuredBody()
}
