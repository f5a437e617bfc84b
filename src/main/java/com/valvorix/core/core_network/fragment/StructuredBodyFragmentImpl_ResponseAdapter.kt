/*
 * Converts StructuredBodyFragment JSON to its nested data classes and back, with one adapter
 * object per class. Reading enters at StructuredBodyFragment.fromJson, which hands body to Body.
 * Body hands each of its ten keys to the matching block adapter, and the list-shaped blocks hand
 * their entries to ListInline, ListItem, ParagraphInline or SpoilerItem. ListInline,
 * ParagraphInline and SpoilerItem read __typename, rewind, and read the same object again through
 * InlineFragmentImpl_ResponseAdapter, which is why their callers wrap them in obj(true). Every
 * fromJson checks required keys after its loop, and every toJson writes each key, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.BodyParagraphPlatform
import com.valvorix.core.core_network.type.adapter.BodyParagraphPlatformAdapter

object StructuredBodyFragmentImpl_ResponseAdapter {
  /**
   * Both text fields are optional, so an empty object {} gives TextBlock(platforms = null, content
   * = null).
   */
  object TextBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.TextBlock> {
    val RESPONSE_NAMES: List<String> = listOf("platforms", "content")

    /**
     * Both keys are read with nullable adapters, so no missingField check follows the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.TextBlock {
      var _platforms: List<BodyParagraphPlatform>? = null
      var _content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the platforms list be null. Its entries go to
          // BodyParagraphPlatformAdapter without nullable(), though, so a null inside the list is
          // not accepted.
          0 -> _platforms = BodyParagraphPlatformAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.TextBlock(
        platforms = _platforms,
        content = _content
      )
    }

    /**
     * Both keys are written even when null, so reading {} and writing it back gives
     * {"platforms":null,"content":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.TextBlock) {
      writer.name("platforms")
      BodyParagraphPlatformAdapter.list().nullable().toJson(writer, customScalarAdapters, value.platforms)
      writer.name("content")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads one bullet-list entry in two passes over a single object. The obj(true) in
   * BulletListBlock buffers that object so the rewind here can work.
   */
  object ListInline : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListInline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListInline {
      var ___typename: String? = null

      // First pass keeps only __typename and skips every other key, leaving them for the fragment
      // adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the object's first key so InlineFragment's adapter sees the whole entry;
      // without the rewind it would start past the last key.
      reader.rewind()
      // The inline content comes from the keys the first pass skipped. Its result is typed
      // non-null, so no missingField check follows for it.
      val _inlineFragment = InlineFragmentImpl_ResponseAdapter.InlineFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListInline(
        __typename = ___typename ?: missingField(reader, "__typename"),
        inlineFragment = _inlineFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListInline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for the inline fragment: its fields go straight into this entry's
      // object, matching how fromJson read them.
      InlineFragmentImpl_ResponseAdapter.InlineFragment.toJson(writer, customScalarAdapters, value.inlineFragment)
    }
  }

  object BulletListBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.BulletListBlock> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.BulletListBlock {
      var _items: List<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListInline>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so ListInline can rewind. list() without nullable() means
          // neither the list nor any entry may be null, though {"items":[]} gives an empty list.
          0 -> _items = StructuredBodyFragmentImpl_ResponseAdapter.ListInline.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing items key throws here, so a bullet-list block always carries a list, possibly
      // empty.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.BulletListBlock(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.BulletListBlock) {
      writer.name("items")
      // Uses the same obj(true).list() chain as fromJson, so each entry is written as its own
      // object with its inline fields flattened in.
      StructuredBodyFragmentImpl_ResponseAdapter.ListInline.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object VideoBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.VideoBlock> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * No rewind here: a video block is read in a single pass, so Body wraps it in plain obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.VideoBlock {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is the only key and is required, so a video block given as {} throws from
      // missingField.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.VideoBlock(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.VideoBlock) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Has the same fields as GalleryImage but is a separate adapter; a change to one does not reach
   * the other.
   */
  object ImageBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ImageBlock> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.ImageBlock {
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // width and height are optional: {"url":"u"} gives ImageBlock(url = "u", width = null,
          // height = null).
          1 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.ImageBlock(
        url = _url ?: missingField(reader, "url"),
        width = _width,
        height = _height
      )
    }

    /**
     * url is written with StringAdapter alone, matching the rule in fromJson that it is never
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ImageBlock) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      // Null sizes are written as explicit JSON nulls, so a round trip keeps the width and height
      // keys.
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }
  }

  /**
   * Reads one paragraph of a list item in two passes, like ListInline. ListItem wraps it in
   * obj(true) so the rewind has buffered data to return to.
   */
  object ParagraphInline : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ParagraphInline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.ParagraphInline {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to this paragraph's first key so the InlineFragment adapter can read all of it
      // again.
      reader.rewind()
      val _inlineFragment = InlineFragmentImpl_ResponseAdapter.InlineFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.ParagraphInline(
        __typename = ___typename ?: missingField(reader, "__typename"),
        inlineFragment = _inlineFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ParagraphInline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Inline fields are written flat into the paragraph object, with no key of their own.
      InlineFragmentImpl_ResponseAdapter.InlineFragment.toJson(writer, customScalarAdapters, value.inlineFragment)
    }
  }

  /**
   * One list item holding a required list of paragraphs.
   */
  object ListItem : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListItem> {
    val RESPONSE_NAMES: List<String> = listOf("paragraphs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListItem {
      var _paragraphs: List<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ParagraphInline>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is applied per paragraph, since only ParagraphInline rewinds. That is why
          // ListBlock can wrap ListItem in plain obj().
          0 -> _paragraphs = StructuredBodyFragmentImpl_ResponseAdapter.ParagraphInline.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A list item without a paragraphs key throws, but an empty paragraphs list is accepted.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListItem(
        paragraphs = _paragraphs ?: missingField(reader, "paragraphs")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListItem) {
      writer.name("paragraphs")
      StructuredBodyFragmentImpl_ResponseAdapter.ParagraphInline.obj(true).list().toJson(writer, customScalarAdapters, value.paragraphs)
    }
  }

  object ListBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListBlock> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Reads a list of list items, each of which is itself a list of paragraphs, so a block nests
     * three levels of objects before the inline content.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListBlock {
      var _items: List<com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() suffices because ListItem.fromJson reads in one pass. Example:
          // {"items":[{"paragraphs":[]}]} gives a ListBlock with one ListItem and no paragraphs.
          0 -> _items = StructuredBodyFragmentImpl_ResponseAdapter.ListItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListBlock(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListBlock) {
      writer.name("items")
      StructuredBodyFragmentImpl_ResponseAdapter.ListItem.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one spoiler entry in two passes, like ListInline. SpoilerBlock wraps it in obj(true) to
   * supply the buffering.
   */
  object SpoilerItem : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerItem {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to this entry's first key for the InlineFragment adapter's pass.
      reader.rewind()
      val _inlineFragment = InlineFragmentImpl_ResponseAdapter.InlineFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        inlineFragment = _inlineFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other inline adapters, the fragment's fields are written without a key into this
      // entry's object.
      InlineFragmentImpl_ResponseAdapter.InlineFragment.toJson(writer, customScalarAdapters, value.inlineFragment)
    }
  }

  /**
   * All three spoiler keys are required. An absent isOpened throws rather than defaulting to
   * false, and an absent title or items throws as well.
   */
  object SpoilerBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerBlock> {
    val RESPONSE_NAMES: List<String> = listOf("title", "isOpened", "items")

    /**
     * title, isOpened and items are all collected before any is checked, so the key order in the
     * spoiler object does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerBlock {
      var _title: String? = null
      var _isOpened: Boolean? = null
      var _items: List<com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is used without nullable(), so a JSON null for isOpened is not
          // accepted.
          1 -> _isOpened = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each spoiler entry is buffered by obj(true) so SpoilerItem can rewind over it; neither
          // the list nor an entry may be null.
          2 -> _items = StructuredBodyFragmentImpl_ResponseAdapter.SpoilerItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerBlock(
        title = _title ?: missingField(reader, "title"),
        isOpened = _isOpened ?: missingField(reader, "isOpened"),
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * isOpened is always written as a JSON boolean, since the field is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerBlock) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isOpened")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpened)
      writer.name("items")
      StructuredBodyFragmentImpl_ResponseAdapter.SpoilerItem.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * A divider carries only an optional style, so {} is a valid divider with style = null.
   */
  object DividerBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.DividerBlock> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.DividerBlock {
      var _style: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField step: style is the only key and it is optional.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.DividerBlock(
        style = _style
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.DividerBlock) {
      writer.name("style")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * text is decoded by AnyAdapter into whatever JSON value it holds, such as a string, number,
   * list or map, and toJson writes it back the same way.
   */
  object QuoteBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.QuoteBlock> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.QuoteBlock {
      var _text: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before AnyAdapter is reached.
          0 -> _text = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.QuoteBlock(
        text = _text
      )
    }

    /**
     * The stored value is handed back to AnyAdapter unchanged, so whatever structure was read is
     * written again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.QuoteBlock) {
      writer.name("text")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object EmbedLinkBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.EmbedLinkBlock> {
    val RESPONSE_NAMES: List<String> = listOf("url", "start")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.EmbedLinkBlock {
      var _url: String? = null
      var _start: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // start is optional: {"url":"u","start":30} gives start = 30, and without start it stays
          // null.
          1 -> _start = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only url is checked; start is passed on as read, and is null when absent.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.EmbedLinkBlock(
        url = _url ?: missingField(reader, "url"),
        start = _start
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.EmbedLinkBlock) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("start")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.start)
    }
  }

  /**
   * Image inside a gallery block, kept apart from ImageBlock although the fields match.
   */
  object GalleryImage : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryImage> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    /**
     * Reads the same three keys as ImageBlock with the same rules: url required, sizes optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryImage {
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"url":"u","width":640} gives GalleryImage(url = "u", width = 640, height =
      // null), and a missing url throws.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryImage(
        url = _url ?: missingField(reader, "url"),
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }
  }

  object GalleryBlock : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryBlock> {
    val RESPONSE_NAMES: List<String> = listOf("caption", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryBlock {
      var _caption: String? = null
      var _image: com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _caption = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // image uses obj() without nullable(), so a JSON null image is not accepted and a
          // missing image key throws at build time below.
          1 -> _image = StructuredBodyFragmentImpl_ResponseAdapter.GalleryImage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // caption may be null or absent; image may not.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryBlock(
        caption = _caption,
        image = _image ?: missingField(reader, "image")
      )
    }

    /**
     * caption is written as an explicit null when absent, and image as a nested object through
     * GalleryImage.obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryBlock) {
      writer.name("caption")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.caption)
      writer.name("image")
      StructuredBodyFragmentImpl_ResponseAdapter.GalleryImage.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Holds one nullable slot per block kind. Any subset of the ten keys can be present, and absent
   * keys leave their slot null without error.
   */
  object Body : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment.Body> {
    /**
     * The order here fixes the branch numbers below: index 4 is "list", so that key lands in
     * _list. Keep this list and the branches aligned when adding a block kind.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "bulletList", "video", "image", "list", "spoiler", "divider", "quote", "embedLink", "gallery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment.Body {
      var _text: com.valvorix.core.core_network.fragment.StructuredBodyFragment.TextBlock? = null
      var _bulletList: com.valvorix.core.core_network.fragment.StructuredBodyFragment.BulletListBlock? = null
      var _video: com.valvorix.core.core_network.fragment.StructuredBodyFragment.VideoBlock? = null
      var _image: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ImageBlock? = null
      var _list: com.valvorix.core.core_network.fragment.StructuredBodyFragment.ListBlock? = null
      var _spoiler: com.valvorix.core.core_network.fragment.StructuredBodyFragment.SpoilerBlock? = null
      var _divider: com.valvorix.core.core_network.fragment.StructuredBodyFragment.DividerBlock? = null
      var _quote: com.valvorix.core.core_network.fragment.StructuredBodyFragment.QuoteBlock? = null
      var _embedLink: com.valvorix.core.core_network.fragment.StructuredBodyFragment.EmbedLinkBlock? = null
      var _gallery: com.valvorix.core.core_network.fragment.StructuredBodyFragment.GalleryBlock? = null

      // Each branch hands the current value to its block adapter, which consumes the whole nested
      // object before selectName moves to the next key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every block is wrapped in obj().nullable(): the block may be null or absent, but once
          // it is present its own required keys still apply.
          0 -> _text = StructuredBodyFragmentImpl_ResponseAdapter.TextBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _bulletList = StructuredBodyFragmentImpl_ResponseAdapter.BulletListBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _video = StructuredBodyFragmentImpl_ResponseAdapter.VideoBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _image = StructuredBodyFragmentImpl_ResponseAdapter.ImageBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _list = StructuredBodyFragmentImpl_ResponseAdapter.ListBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _spoiler = StructuredBodyFragmentImpl_ResponseAdapter.SpoilerBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _divider = StructuredBodyFragmentImpl_ResponseAdapter.DividerBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _quote = StructuredBodyFragmentImpl_ResponseAdapter.QuoteBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _embedLink = StructuredBodyFragmentImpl_ResponseAdapter.EmbedLinkBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _gallery = StructuredBodyFragmentImpl_ResponseAdapter.GalleryBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"divider":{"style":null}} gives a Body whose divider is DividerBlock(style =
      // null) and whose other nine slots are null.
      return com.valvorix.core.core_network.fragment.StructuredBodyFragment.Body(
        text = _text,
        bulletList = _bulletList,
        video = _video,
        image = _image,
        list = _list,
        spoiler = _spoiler,
        divider = _divider,
        quote = _quote,
        embedLink = _embedLink,
        gallery = _gallery
      )
    }

    /**
     * Writes all ten keys every time, so a Body read from {"divider":{...}} is written back with
     * nine explicit nulls beside the divider.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment.Body) {
      writer.name("text")
      StructuredBodyFragmentImpl_ResponseAdapter.TextBlock.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("bulletList")
      StructuredBodyFragmentImpl_ResponseAdapter.BulletListBlock.obj().nullable().toJson(writer, customScalarAdapters, value.bulletList)
      writer.name("video")
      StructuredBodyFragmentImpl_ResponseAdapter.VideoBlock.obj().nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("image")
      StructuredBodyFragmentImpl_ResponseAdapter.ImageBlock.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("list")
      StructuredBodyFragmentImpl_ResponseAdapter.ListBlock.obj().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("spoiler")
      StructuredBodyFragmentImpl_ResponseAdapter.SpoilerBlock.obj().nullable().toJson(writer, customScalarAdapters, value.spoiler)
      writer.name("divider")
      StructuredBodyFragmentImpl_ResponseAdapter.DividerBlock.obj().nullable().toJson(writer, customScalarAdapters, value.divider)
      writer.name("quote")
      StructuredBodyFragmentImpl_ResponseAdapter.QuoteBlock.obj().nullable().toJson(writer, customScalarAdapters, value.quote)
      writer.name("embedLink")
      StructuredBodyFragmentImpl_ResponseAdapter.EmbedLinkBlock.obj().nullable().toJson(writer, customScalarAdapters, value.embedLink)
      writer.name("gallery")
      StructuredBodyFragmentImpl_ResponseAdapter.GalleryBlock.obj().nullable().toJson(writer, customScalarAdapters, value.gallery)
    }
  }

  /**
   * Entry point for this fragment's JSON. It reads body from an object the caller has already
   * opened and does not open one itself.
   */
  object StructuredBodyFragment : Adapter<com.valvorix.core.core_network.fragment.StructuredBodyFragment> {
    val RESPONSE_NAMES: List<String> = listOf("body")

    /**
     * Reads body only; the body object itself is opened and closed by the obj() wrapper around
     * Body.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StructuredBodyFragment {
      var _body: com.valvorix.core.core_network.fragment.StructuredBodyFragment.Body? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null body and a missing body key both give StructuredBodyFragment(body = null).
          0 -> _body = StructuredBodyFragmentImpl_ResponseAdapter.Body.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StructuredBodyFragment(
        body = _body
      )
    }

    /**
     * Writes body into the caller's open object, as an explicit null when body is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StructuredBodyFragment) {
      writer.name("body")
      StructuredBodyFragmentImpl_ResponseAdapter.Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)
    }
  }
}
