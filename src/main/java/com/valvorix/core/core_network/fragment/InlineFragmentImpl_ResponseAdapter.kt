/*
 * Reads and writes InlineFragment, a tree of nested objects, each found by its key rather than
 * chosen by __typename. InlineFragment reads the required item through InlineItem, which reads
 * optional text and mention objects. InlineText and Mention in turn read an optional link, and
 * TextLink and MentionLink each hand an optional style to the StyleAttributes adapter. Each level
 * wraps its child adapter with obj() to open and close the child object, and adds nullable()
 * wherever the model field is nullable. Nothing here calls rewind; only the style objects are
 * buffered, through obj(true).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object InlineFragmentImpl_ResponseAdapter {
  /**
   * Shares its shape with MentionLink: both carry only an optional style, and a link object
   * without style parses to a TextLink with a null style.
   */
  object TextLink : Adapter<com.valvorix.core.core_network.fragment.InlineFragment.TextLink> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.InlineFragment.TextLink {
      var _style: StyleAttributes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole style object before StyleAttributes reads it. nullable()
          // sits outside it, so JSON null becomes null without any buffering.
          0 -> _style = StyleAttributesImpl_ResponseAdapter.StyleAttributes.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent style key gives null, just as JSON null does, because no missingField check
      // applies to it.
      return com.valvorix.core.core_network.fragment.InlineFragment.TextLink(
        style = _style
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.InlineFragment.TextLink) {
      writer.name("style")
      StyleAttributesImpl_ResponseAdapter.StyleAttributes.obj(true).nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }

  object InlineText : Adapter<com.valvorix.core.core_network.fragment.InlineFragment.InlineText> {
    /**
     * Indices 0, 1 and 2 in the when below follow this order; keep the cases in step with the
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "url", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.InlineFragment.InlineText {
      var _content: String? = null
      var _url: String? = null
      var _link: com.valvorix.core.core_network.fragment.InlineFragment.TextLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          // url may be JSON null. Unlike content it is not checked for presence, so an absent url
          // also ends up null.
          1 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _link = InlineFragmentImpl_ResponseAdapter.TextLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only content is required; for example {"content":"Hi"} yields InlineText(content = "Hi",
      // url = null, link = null).
      return com.valvorix.core.core_network.fragment.InlineFragment.InlineText(
        content = _content ?: missingField(reader, "content"),
        url = _url,
        link = _link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.InlineFragment.InlineText) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("url")
      // Null fields are written as explicit JSON null rather than left out, so all three keys are
      // always emitted.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("link")
      InlineFragmentImpl_ResponseAdapter.TextLink.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object MentionLink : Adapter<com.valvorix.core.core_network.fragment.InlineFragment.MentionLink> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.InlineFragment.MentionLink {
      var _style: StyleAttributes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = StyleAttributesImpl_ResponseAdapter.StyleAttributes.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.InlineFragment.MentionLink(
        style = _style
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.InlineFragment.MentionLink) {
      writer.name("style")
      StyleAttributesImpl_ResponseAdapter.StyleAttributes.obj(true).nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * name is required and link optional; the link object goes through MentionLink, read unbuffered
   * with obj().
   */
  object Mention : Adapter<com.valvorix.core.core_network.fragment.InlineFragment.Mention> {
    val RESPONSE_NAMES: List<String> = listOf("name", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.InlineFragment.Mention {
      var _name: String? = null
      var _link: com.valvorix.core.core_network.fragment.InlineFragment.MentionLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _link = InlineFragmentImpl_ResponseAdapter.MentionLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.InlineFragment.Mention(
        name = _name ?: missingField(reader, "name"),
        link = _link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.InlineFragment.Mention) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      InlineFragmentImpl_ResponseAdapter.MentionLink.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object InlineItem : Adapter<com.valvorix.core.core_network.fragment.InlineFragment.InlineItem> {
    val RESPONSE_NAMES: List<String> = listOf("text", "mention")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.InlineFragment.InlineItem {
      var _text: com.valvorix.core.core_network.fragment.InlineFragment.InlineText? = null
      var _mention: com.valvorix.core.core_network.fragment.InlineFragment.Mention? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = InlineFragmentImpl_ResponseAdapter.InlineText.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _mention = InlineFragmentImpl_ResponseAdapter.Mention.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text and mention may each be absent or null, and nothing stops both being present; the
      // model keeps whatever the JSON held.
      return com.valvorix.core.core_network.fragment.InlineFragment.InlineItem(
        text = _text,
        mention = _mention
      )
    }

    /**
     * Both keys are always written, with null ones written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.InlineFragment.InlineItem) {
      writer.name("text")
      InlineFragmentImpl_ResponseAdapter.InlineText.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("mention")
      InlineFragmentImpl_ResponseAdapter.Mention.obj().nullable().toJson(writer, customScalarAdapters, value.mention)
    }
  }

  object InlineFragment : Adapter<com.valvorix.core.core_network.fragment.InlineFragment> {
    val RESPONSE_NAMES: List<String> = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.InlineFragment {
      var _item: com.valvorix.core.core_network.fragment.InlineFragment.InlineItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // item has no nullable() wrapper, unlike the fields beneath it.
          0 -> _item = InlineFragmentImpl_ResponseAdapter.InlineItem.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent item key makes missingField throw, so the whole fragment fails to parse.
      return com.valvorix.core.core_network.fragment.InlineFragment(
        item = _item ?: missingField(reader, "item")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.InlineFragment) {
      writer.name("item")
      // Writes item's object through the same obj() wrapper that read it.
      InlineFragmentImpl_ResponseAdapter.InlineItem.obj().toJson(writer, customScalarAdapters, value.item)
    }
  }
}
