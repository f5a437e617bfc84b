/*
 * Converts MatchTeamsFragment between JSON and Kotlin for Apollo. The top adapter reads the
 * required home and away objects, handing each to Home or Away wrapped in obj(true) so the object
 * is buffered. Home and Away each read __typename, rewind to the start of that buffered object and
 * read it again with the ClubFragment adapter. Writing reverses this, putting __typename and the
 * club fields into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MatchTeamsFragmentImpl_ResponseAdapter {
  object MatchTeamsFragment : Adapter<com.valvorix.core.core_network.fragment.MatchTeamsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

    /**
     * Reads the open object; unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamsFragment {
      var _home: com.valvorix.core.core_network.fragment.MatchTeamsFragment.Home? = null
      var _away: com.valvorix.core.core_network.fragment.MatchTeamsFragment.Away? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here because the rewind inside Home and Away works only on the
          // buffered object it provides.
          0 -> _home = MatchTeamsFragmentImpl_ResponseAdapter.Home.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _away = MatchTeamsFragmentImpl_ResponseAdapter.Away.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both sides are required; a response with home but no away key throws through missingField.
      return com.valvorix.core.core_network.fragment.MatchTeamsFragment(
        home = _home ?: missingField(reader, "home"),
        away = _away ?: missingField(reader, "away")
      )
    }

    /**
     * Writes home then away, each through the same obj(true) wrapper used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamsFragment) {
      writer.name("home")
      MatchTeamsFragmentImpl_ResponseAdapter.Home.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      MatchTeamsFragmentImpl_ResponseAdapter.Away.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Adapter for the home object; its loop reads only __typename and skips all other keys, leaving
   * them for ClubFragment.
   */
  object Home : Adapter<com.valvorix.core.core_network.fragment.MatchTeamsFragment.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamsFragment.Home {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets ClubFragment read the whole object from its first field; __typename is
      // checked with missingField only after that read.
      reader.rewind()
      val _clubFragment = com.valvorix.core.core_network.fragment.ClubFragmentImpl_ResponseAdapter.ClubFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchTeamsFragment.Home(
        __typename = ___typename ?: missingField(reader, "__typename"),
        clubFragment = _clubFragment
      )
    }

    /**
     * ClubFragment writes its fields into the same object after __typename, giving the flat shape
     * fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamsFragment.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.ClubFragmentImpl_ResponseAdapter.ClubFragment.toJson(writer, customScalarAdapters, value.clubFragment)
    }
  }

  /**
   * Same as Home for the away object: __typename first, then a rewind and a full ClubFragment read
   * of the same fields.
   */
  object Away : Adapter<com.valvorix.core.core_network.fragment.MatchTeamsFragment.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamsFragment.Away {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _clubFragment = com.valvorix.core.core_network.fragment.ClubFragmentImpl_ResponseAdapter.ClubFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchTeamsFragment.Away(
        __typename = ___typename ?: missingField(reader, "__typename"),
        clubFragment = _clubFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamsFragment.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.ClubFragmentImpl_ResponseAdapter.ClubFragment.toJson(writer, customScalarAdapters, value.clubFragment)
    }
  }
}
