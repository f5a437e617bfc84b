/*
 * Converts a match side fragment, a team with home and away scores, between Apollo JSON and the
 * MatchSideFragment data classes. The top adapter reads team, scoreHome and scoreAway and
 * delegates team to Team, which in turn delegates to NameInfo and LogoInfo. NameInfo is buffered
 * and read twice: first for __typename and shortName, then, after rewind(), by
 * TagTeamInfoFragment's adapter to fill tagInfo. Each toJson mirrors its fromJson, writing the
 * same keys in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchSideFragmentImpl_ResponseAdapter {
  object MatchSideFragment : Adapter<com.valvorix.core.core_network.fragment.MatchSideFragment> {
    /**
     * List positions match the when branches in fromJson: "team" is 0, "scoreHome" 1, "scoreAway"
     * 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("team", "scoreHome", "scoreAway")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSideFragment {
      var _team: com.valvorix.core.core_network.fragment.MatchSideFragment.Team? = null
      var _scoreHome: Int? = null
      var _scoreAway: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // team may be JSON null or absent; either way team ends up null without failing.
          0 -> _team = MatchSideFragmentImpl_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both scores are required ints: a response like {"team":null,"scoreHome":1} fails at
          // missingField for scoreAway.
          1 -> _scoreHome = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _scoreAway = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSideFragment(
        team = _team,
        scoreHome = _scoreHome ?: missingField(reader, "scoreHome"),
        scoreAway = _scoreAway ?: missingField(reader, "scoreAway")
      )
    }

    /**
     * Writes team first, as JSON null when absent, then both scores, all as pairs in the current
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSideFragment) {
      writer.name("team")
      MatchSideFragmentImpl_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("scoreHome")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreHome)
      writer.name("scoreAway")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreAway)
    }
  }

  /**
   * Only id is required; slug, nameInfo and logoInfo fall back to null when absent.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.MatchSideFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "nameInfo", "logoInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSideFragment.Team {
      var _id: String? = null
      var _slug: String? = null
      var _nameInfo: com.valvorix.core.core_network.fragment.MatchSideFragment.NameInfo? = null
      var _logoInfo: com.valvorix.core.core_network.fragment.MatchSideFragment.LogoInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers nameInfo so NameInfo.fromJson can rewind and read it again for the
          // tag fragment; logoInfo below needs no such buffering.
          2 -> _nameInfo = MatchSideFragmentImpl_ResponseAdapter.NameInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _logoInfo = MatchSideFragmentImpl_ResponseAdapter.LogoInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSideFragment.Team(
        id = _id ?: missingField(reader, "id"),
        slug = _slug,
        nameInfo = _nameInfo,
        logoInfo = _logoInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSideFragment.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
      writer.name("nameInfo")
      MatchSideFragmentImpl_ResponseAdapter.NameInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.nameInfo)
      writer.name("logoInfo")
      MatchSideFragmentImpl_ResponseAdapter.LogoInfo.obj().nullable().toJson(writer, customScalarAdapters, value.logoInfo)
    }
  }

  /**
   * Holds __typename and shortName directly, plus the tag fragment read from the same JSON object.
   */
  object NameInfo : Adapter<com.valvorix.core.core_network.fragment.MatchSideFragment.NameInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSideFragment.NameInfo {
      var ___typename: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered nameInfo object so TagTeamInfoFragment's adapter sees
      // every key, including the ones this loop already consumed.
      reader.rewind()
      val _tagInfo = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename is required; shortName stays null when absent.
      return com.valvorix.core.core_network.fragment.MatchSideFragment.NameInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        shortName = _shortName,
        tagInfo = _tagInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSideFragment.NameInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
      // Written without a key of its own, so the fragment's fields join __typename and shortName
      // in one object.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagInfo)
    }
  }

  /**
   * logoUrl is optional; an empty object gives a LogoInfo with a null logoUrl.
   */
  object LogoInfo : Adapter<com.valvorix.core.core_network.fragment.MatchSideFragment.LogoInfo> {
    val RESPONSE_NAMES: List<String> = listOf("logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSideFragment.LogoInfo {
      var _logoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logoUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSideFragment.LogoInfo(
        logoUrl = _logoUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSideFragment.LogoInfo) {
      writer.name("logoUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}
