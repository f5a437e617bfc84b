/*
 * Converts broadcast listing data between JSON and BroadcastFragment2 objects. The top adapter
 * reads the title, the broadcaster list and the optional bookmaker list, and hands each list
 * element to BroadcasterItem or BookmakerItem. Those adapters in turn hand their logo objects to
 * BroadcasterLogo or BookmakerLogo. Nested objects get their braces from obj() and arrays from
 * list(), while each adapter only reads or writes the fields of an object that is already open. No
 * adapter keeps state between calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BroadcastFragment2Impl_ResponseAdapter {
  object BroadcastFragment2 : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment2> {
    /**
     * Each name's position is its index in the when branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "broadcasters", "bookmakers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment2 {
      var _title: String? = null
      var _broadcasters: List<com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterItem>? = null
      var _bookmakers: List<com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerItem>? = null

      // Fields are taken in any order, a later duplicate name replaces the earlier value, and a
      // result outside 0..2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // broadcasters has no nullable() wrapper, so the array itself is required, and each
          // element is read as an object; an empty array gives an empty list.
          1 -> _broadcasters = BroadcastFragment2Impl_ResponseAdapter.BroadcasterItem.obj().list().fromJson(reader, customScalarAdapters)
          // bookmakers differs only in allowing the whole array to be JSON null; its elements
          // still have no nullable() wrapper.
          2 -> _bookmakers = BroadcastFragment2Impl_ResponseAdapter.BookmakerItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only broadcasters is checked here: {"broadcasters":[]} gives title = null, an empty
      // broadcasters list and bookmakers = null, while an object without broadcasters fails in
      // missingField.
      return com.valvorix.core.core_network.fragment.BroadcastFragment2(
        title = _title,
        broadcasters = _broadcasters ?: missingField(reader, "broadcasters"),
        bookmakers = _bookmakers
      )
    }

    /**
     * Writes in RESPONSE_NAMES order, and a null bookmakers list is written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment2) {
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("broadcasters")
      BroadcastFragment2Impl_ResponseAdapter.BroadcasterItem.obj().list().toJson(writer, customScalarAdapters, value.broadcasters)
      writer.name("bookmakers")
      BroadcastFragment2Impl_ResponseAdapter.BookmakerItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.bookmakers)
    }
  }

  object BroadcasterItem : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterItem> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logo", "valvorixLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterItem {
      var _name: String? = null
      var _logo: com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterLogo? = null
      var _valvorixLink: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo may be absent, JSON null or an object with a nullable url, so a logo of {} parses
          // to BroadcasterLogo(url = null).
          1 -> _logo = BroadcastFragment2Impl_ResponseAdapter.BroadcasterLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _valvorixLink = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name must be present; a broadcaster object such as {"name":"X"} gives logo = null and
      // valvorixLink = null.
      return com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterItem(
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        valvorixLink = _valvorixLink
      )
    }

    /**
     * Mirrors fromJson in field order, and writes logo and valvorixLink as JSON null when they are
     * unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterItem) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      BroadcastFragment2Impl_ResponseAdapter.BroadcasterLogo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("valvorixLink")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.valvorixLink)
    }
  }

  /**
   * Kept separate from BookmakerLogo although both read a single nullable url, so each list
   * element type has its own logo class.
   */
  object BroadcasterLogo : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterLogo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterLogo {
      var _url: String? = null

      // Only url is matched, and a repeated url keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url has no missingField check, so an empty object still yields a logo.
      return com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterLogo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment2.BroadcasterLogo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object BookmakerItem : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerItem> {
    val RESPONSE_NAMES: List<String> = listOf("title", "logo", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerItem {
      var _title: String? = null
      var _logo: com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerLogo? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logo = BroadcastFragment2Impl_ResponseAdapter.BookmakerLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _link = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title is required for a bookmaker, while logo and link fall back to null when they are
      // absent.
      return com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerItem(
        title = _title ?: missingField(reader, "title"),
        logo = _logo,
        link = _link
      )
    }

    /**
     * Writes title with the non-nullable adapter to match its type; the nested logo goes through
     * obj(), so it gets its own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerItem) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      BroadcastFragment2Impl_ResponseAdapter.BookmakerLogo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("link")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object BookmakerLogo : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerLogo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerLogo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with BroadcasterLogo, the url may be missing or null and the logo is still built.
      return com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerLogo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment2.BookmakerLogo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
