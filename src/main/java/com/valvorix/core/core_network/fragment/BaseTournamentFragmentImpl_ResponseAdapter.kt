/*
 * Reads and writes BaseTournamentFragment JSON with Apollo adapters. The top adapter matches id,
 * tag, name and picture and reads the two strings directly. It hands the tag and picture objects
 * to the Tag and Picture adapters through obj() and nullable(), so a JSON null there becomes a
 * Kotlin null. No adapter here calls rewind, so objects are read without buffering. Writing emits
 * every key, nulls included.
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

object BaseTournamentFragmentImpl_ResponseAdapter {
  object Tag : Adapter<com.valvorix.core.core_network.fragment.BaseTournamentFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BaseTournamentFragment.Tag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Tag object without id fails through missingField, even though the tag itself may be null
      // at the parent.
      return com.valvorix.core.core_network.fragment.BaseTournamentFragment.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BaseTournamentFragment.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Picture : Adapter<com.valvorix.core.core_network.fragment.BaseTournamentFragment.Picture> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BaseTournamentFragment.Picture {
      var _main: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // main is optional both ways. {"main": null} and {} each yield Picture(main = null), and
      // toJson then writes "main": null, so an absent key comes back as an explicit null.
      return com.valvorix.core.core_network.fragment.BaseTournamentFragment.Picture(
        main = _main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BaseTournamentFragment.Picture) {
      writer.name("main")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object BaseTournamentFragment : Adapter<com.valvorix.core.core_network.fragment.BaseTournamentFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag", "name", "picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BaseTournamentFragment {
      var _id: String? = null
      var _tag: com.valvorix.core.core_network.fragment.BaseTournamentFragment.Tag? = null
      var _name: String? = null
      var _picture: com.valvorix.core.core_network.fragment.BaseTournamentFragment.Picture? = null

      // Keys are matched by name in any order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null is returned as null before any object is
          // opened.
          1 -> _tag = BaseTournamentFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _picture = BaseTournamentFragmentImpl_ResponseAdapter.Picture.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and name are required. For {"id": "t1", "name": "Cup"} the result has tag and
      // picture set to null rather than an error.
      return com.valvorix.core.core_network.fragment.BaseTournamentFragment(
        id = _id ?: missingField(reader, "id"),
        tag = _tag,
        name = _name ?: missingField(reader, "name"),
        picture = _picture
      )
    }

    /**
     * Output order is fixed as id, tag, name, picture. A null tag or picture is written as JSON
     * null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BaseTournamentFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      BaseTournamentFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("picture")
      BaseTournamentFragmentImpl_ResponseAdapter.Picture.obj().nullable().toJson(writer, customScalarAdapters, value.picture)
    }
  }
}
