/*
 * Models a structured body as immutable data: an optional Body with one nullable slot per block
 * kind. StructuredBodyFragmentImpl_ResponseAdapter fills it. For the classes holding __typename
 * and inlineFragment, inlineFragment comes from a second read of the same JSON object through the
 * InlineFragment adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.BodyParagraphPlatform

data class StructuredBodyFragment(
    val body: Body?,
) : Fragment.Data {
  data class TextBlock(
      val platforms: List<BodyParagraphPlatform>?,
      val content: String?,
  )
  data class ListInline(
      val __typename: String,
      val inlineFragment: InlineFragment,
  )
  data class BulletListBlock(
      val items: List<ListInline>,
  )
  data class VideoBlock(
      val url: String,
  )
  data class ImageBlock(
      val url: String,
      val width: Int?,
      val height: Int?,
  )
  data class ParagraphInline(
      val __typename: String,
      val inlineFragment: InlineFragment,
  )
  data class ListItem(
      val paragraphs: List<ParagraphInline>,
  )
  data class ListBlock(
      val items: List<ListItem>,
  )
  data class SpoilerItem(
      val __typename: String,
      val inlineFragment: InlineFragment,
  )
  data class SpoilerBlock(
      val title: String,
      val isOpened: Boolean,
      val items: List<SpoilerItem>,
  )
  data class DividerBlock(
      val style: String?,
  )
  /**
   * text is Any? because the adapter reads it with AnyAdapter, so it holds whatever JSON value
   * arrives.
   */
  data class QuoteBlock(
      val text: Any?,
  )
  data class EmbedLinkBlock(
      val url: String,
      val start: Int?,
  )
  data class GalleryImage(
      val url: String,
      val width: Int?,
      val height: Int?,
  )
  data class GalleryBlock(
      val caption: String?,
      val image: GalleryImage,
  )
  /**
   * Any number of slots can be set at once; the adapter does not require that only one block kind
   * is present.
   */
  data class Body(
      val text: TextBlock?,
      val bulletList: BulletListBlock?,
      val video: VideoBlock?,
      val image: ImageBlock?,
      val list: ListBlock?,
      val spoiler: SpoilerBlock?,
      val divider: DividerBlock?,
      val quote: QuoteBlock?,
      val embedLink: EmbedLinkBlock?,
      val gallery: GalleryBlock?,
  )
}

