/*
 * Converts NewsContentFeedFragment between JSON and Kotlin for Apollo. The main adapter reads the
 * item's fields and hands headline and image to the Headline and Image adapters, wrapping them
 * with obj() so those adapters see only the fields inside. No adapter here rewinds, so none needs
 * buffered objects. Each toJson writes its fields in RESPONSE_NAMES order.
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
import com.apollographql.apollo.api.obj

object NewsContentFeedFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the headline object; text may be null or absent, so {} gives Headline(null).
   */
  object Headline : Adapter<com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    /**
     * Reads the fields of the open object into text, skipping any other keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Headline {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Headline(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Headline) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for the image object; url may be null or absent and reads as null either way.
   */
  object Image : Adapter<com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Image {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Image(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Image) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object NewsContentFeedFragment : Adapter<com.valvorix.core.core_network.fragment.NewsContentFeedFragment> {
    /**
     * The when branches in fromJson use the indices of this list, for example 3 for "time" and 8
     * for "link", so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "headline", "commentsCount", "time", "isMainNews", "isMainSection", "specialLabel", "image", "link")

    /**
     * Reads the fields of the open object; selectName skips keys outside the list, and a key given
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsContentFeedFragment {
      var _id: String? = null
      var _headline: com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Headline? = null
      var _commentsCount: Int? = null
      var _time: Any? = null
      var _isMainNews: Boolean? = null
      var _isMainSection: Boolean? = null
      var _specialLabel: String? = null
      var _image: com.valvorix.core.core_network.fragment.NewsContentFeedFragment.Image? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike image, headline has no nullable() wrapper, so only image is read with JSON null
          // allowed.
          1 -> _headline = NewsContentFeedFragmentImpl_ResponseAdapter.Headline.obj().fromJson(reader, customScalarAdapters)
          2 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // time is read with AnyAdapter and kept untyped, so callers must check what value it
          // holds; a JSON null gives null.
          3 -> _time = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _isMainNews = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isMainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _specialLabel = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _image = NewsContentFeedFragmentImpl_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _link = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, headline, commentsCount, isMainNews and isMainSection are required and throw through
      // missingField when never read; a commentsCount of 0 or a false flag counts as present,
      // since only null triggers it.
      return com.valvorix.core.core_network.fragment.NewsContentFeedFragment(
        id = _id ?: missingField(reader, "id"),
        headline = _headline ?: missingField(reader, "headline"),
        commentsCount = _commentsCount ?: missingField(reader, "commentsCount"),
        time = _time,
        isMainNews = _isMainNews ?: missingField(reader, "isMainNews"),
        isMainSection = _isMainSection ?: missingField(reader, "isMainSection"),
        specialLabel = _specialLabel,
        image = _image,
        link = _link
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order, with null for null optional values, so the
     * output carries every key even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsContentFeedFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("headline")
      NewsContentFeedFragmentImpl_ResponseAdapter.Headline.obj().toJson(writer, customScalarAdapters, value.headline)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("time")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.time)
      writer.name("isMainNews")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainNews)
      writer.name("isMainSection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainSection)
      writer.name("specialLabel")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.specialLabel)
      writer.name("image")
      // image is written with the same obj().nullable() chain used to read it, so a null image
      // becomes JSON null and a present one becomes an object.
      NewsContentFeedFragmentImpl_ResponseAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("link")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }
}
