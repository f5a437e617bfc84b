/*
 * Converts NewsMainFeedFragment to and from JSON. The root adapter reads the item list through
 * Item, which calls Headline, SportItem (and through it SportName) and Image. It reads pagination
 * through PaginationInfo. Each fromJson collects values in local variables while selectName walks
 * the object's keys, then builds the data class and throws through missingField for any required
 * field left unset. PaginationInfo reads __typename, rewinds, and passes the same object to the
 * BooleanFlagFragment adapter, so it needs the buffered obj(true) wrapper. toJson writes every
 * field in a fixed order, using JSON null for absent optional values.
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

/**
 * Each nested object stores only its constant RESPONSE_NAMES, so the adapters can be reused across
 * calls and threads of reading.
 */
object NewsMainFeedFragmentImpl_ResponseAdapter {
  object Headline : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    /**
     * A missing "text" key and "text": null both give Headline(text = null). The headline object
     * itself is required by Item.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Headline {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Headline(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Headline) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object SportName : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * Works the same way as Headline: an absent or null "name" yields SportName(name = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * sport may be null. When present, its object is read by SportName through a plain, unbuffered
   * obj().
   */
  object SportItem : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportItem> {
    val RESPONSE_NAMES: List<String> = listOf("sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportItem {
      var _sport: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sport = NewsMainFeedFragmentImpl_ResponseAdapter.SportName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportItem(
        sport = _sport
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportItem) {
      writer.name("sport")
      NewsMainFeedFragmentImpl_ResponseAdapter.SportName.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
    }
  }

  /**
   * url is read as a nullable plain string, and a missing key gives Image(url = null).
   */
  object Image : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Image {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Image(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Image) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Item> {
    /**
     * Positions 0 to 9 match the branches in fromJson, so inserting or reordering a name here
     * means renumbering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "headline", "sports", "commentsCount", "time", "isMainNews", "isMainSection", "specialLabel", "image", "link")

    /**
     * Six fields are required: id, headline, sports, commentsCount, isMainNews and isMainSection.
     * Their reads use adapters without nullable(). They are checked only after the whole object is
     * read, in constructor argument order, so an object missing both "id" and "sports" fails on
     * "id". time, specialLabel, image and link fall back to null when their keys are absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Item {
      var _id: String? = null
      var _headline: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Headline? = null
      var _sports: List<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.SportItem>? = null
      var _commentsCount: Int? = null
      var _time: Any? = null
      var _isMainNews: Boolean? = null
      var _isMainSection: Boolean? = null
      var _specialLabel: String? = null
      var _image: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Image? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headline = NewsMainFeedFragmentImpl_ResponseAdapter.Headline.obj().fromJson(reader, customScalarAdapters)
          // sports must be a list, and its entries have no nullable() wrapper. An empty list [] is
          // valid and gives an empty sports list.
          2 -> _sports = NewsMainFeedFragmentImpl_ResponseAdapter.SportItem.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the value in whatever untyped form it produces, so code that uses
          // time has to inspect its runtime type.
          4 -> _time = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _isMainNews = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isMainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _specialLabel = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _image = NewsMainFeedFragmentImpl_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _link = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Item(
        id = _id ?: missingField(reader, "id"),
        headline = _headline ?: missingField(reader, "headline"),
        sports = _sports ?: missingField(reader, "sports"),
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
     * Writes the ten keys in RESPONSE_NAMES order, and absent optional values are written as JSON
     * null instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("headline")
      NewsMainFeedFragmentImpl_ResponseAdapter.Headline.obj().toJson(writer, customScalarAdapters, value.headline)
      writer.name("sports")
      NewsMainFeedFragmentImpl_ResponseAdapter.SportItem.obj().list().toJson(writer, customScalarAdapters, value.sports)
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
      NewsMainFeedFragmentImpl_ResponseAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("link")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object PaginationInfo : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.PaginationInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename in a first pass, then rewind() goes back to the start of this object so the
     * BooleanFlagFragment adapter can read its own fields. This works only inside the buffered
     * obj(true) wrapper used by the root adapter. A missing __typename throws only after the
     * fragment has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment.PaginationInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _pageInfoFragment = BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment.PaginationInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pageInfoFragment = _pageInfoFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object. The
     * enclosing obj(true) wrapper opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.PaginationInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
  }

  object NewsMainFeedFragment : Adapter<com.valvorix.core.core_network.fragment.NewsMainFeedFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

    /**
     * items is required and must be a list of objects, while paginationInfo may be missing or
     * null. For example, {"items":[]} yields NewsMainFeedFragment(items = [], paginationInfo =
     * null), and {} throws from missingField for "items".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsMainFeedFragment {
      var _items: List<com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Item>? = null
      var _paginationInfo: com.valvorix.core.core_network.fragment.NewsMainFeedFragment.PaginationInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = NewsMainFeedFragmentImpl_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          // The buffered obj(true) wrapper is what allows PaginationInfo.fromJson to rewind.
          1 -> _paginationInfo = NewsMainFeedFragmentImpl_ResponseAdapter.PaginationInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsMainFeedFragment(
        items = _items ?: missingField(reader, "items"),
        paginationInfo = _paginationInfo
      )
    }

    /**
     * Writes items and then paginationInfo, with paginationInfo as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsMainFeedFragment) {
      writer.name("items")
      NewsMainFeedFragmentImpl_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("paginationInfo")
      NewsMainFeedFragmentImpl_ResponseAdapter.PaginationInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
  }
}
