/*
 * Converts the JSON response of GetTournamentsRecommendationsQuery to and from its Kotlin model
 * classes, with one adapter object for each nested selection. Data reads the required tagQueries
 * object, TagQueries reads an optional recommendationList, and RecommendationList reads three
 * optional lists. Entries in those lists are parsed by Tournament, InternationalClubTournament or
 * InternationalTeamsTournament. Each of these three adapters reads __typename, rewinds the reader
 * and hands the same object to TeamNameFragment, so each must be reached through obj(true), which
 * buffers the object. Each toJson writes names back in the order its fromJson reads them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.TeamNameFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery

object GetTournamentsRecommendationsQuery_ResponseAdapter {
  /**
   * Adapter for one entry of the tournaments list. It only sees the object through obj(true) from
   * RecommendationList, which is what makes the rewind below possible.
   */
  object Tournament : Adapter<GetTournamentsRecommendationsQuery.Tournament> {
    /**
     * Only __typename is matched here. The reader skips the other keys, and the fragment adapter
     * reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Tournament {
      var ___typename: String? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES, so 0 means
      // __typename. Any other result, given once no listed key remains, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so the fragment adapter parses every
      // field again, __typename included. This depends on the object having been buffered by
      // obj(true).
      reader.rewind()
      val _tagTournamentInfoFragment = TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read. If the key never appeared,
      // missingField throws and the parsed fragment is discarded.
      return GetTournamentsRecommendationsQuery.Tournament(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tagTournamentInfoFragment = _tagTournamentInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.Tournament) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, so whatever it writes lands in this same
      // object after __typename. This mirrors how fromJson read both from one object.
      TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
  }

  /**
   * Same pattern as Tournament for entries of internationalClubTournaments: read __typename,
   * rewind, then parse TeamNameFragment from the same object.
   */
  object InternationalClubTournament : Adapter<GetTournamentsRecommendationsQuery.InternationalClubTournament> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.InternationalClubTournament {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered object from obj(true) in RecommendationList, like the Tournament
      // adapter.
      reader.rewind()
      val _tagTournamentInfoFragment = TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.fromJson(reader, customScalarAdapters)
      return GetTournamentsRecommendationsQuery.InternationalClubTournament(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tagTournamentInfoFragment = _tagTournamentInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.InternationalClubTournament) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
  }

  /**
   * Same read, rewind and fragment pattern for entries of internationalTeamsTournaments.
   */
  object InternationalTeamsTournament : Adapter<GetTournamentsRecommendationsQuery.InternationalTeamsTournament> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.InternationalTeamsTournament {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _tagTournamentInfoFragment = TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.fromJson(reader, customScalarAdapters)
      return GetTournamentsRecommendationsQuery.InternationalTeamsTournament(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tagTournamentInfoFragment = _tagTournamentInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.InternationalTeamsTournament) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
  }

  object RecommendationList : Adapter<GetTournamentsRecommendationsQuery.RecommendationList> {
    /**
     * The position of each name is the index selectName returns, so the branches 0, 1 and 2 in
     * fromJson must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournaments", "internationalClubTournaments", "internationalTeamsTournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.RecommendationList {
      var _tournaments: List<GetTournamentsRecommendationsQuery.Tournament?>? = null
      var _internationalClubTournaments: List<GetTournamentsRecommendationsQuery.InternationalClubTournament?>? = null
      var _internationalTeamsTournaments: List<GetTournamentsRecommendationsQuery.InternationalTeamsTournament?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: obj(true) buffers each entry for the rewind,
          // nullable() allows null entries, list() reads the array and the outer nullable() allows
          // a null list. For example, [null, {...}] gives a two-element list whose first item is
          // null.
          0 -> _tournaments = GetTournamentsRecommendationsQuery_ResponseAdapter.Tournament.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _internationalClubTournaments = GetTournamentsRecommendationsQuery_ResponseAdapter.InternationalClubTournament.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _internationalTeamsTournaments = GetTournamentsRecommendationsQuery_ResponseAdapter.InternationalTeamsTournament.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // None of the three lists goes through missingField, so an absent key simply leaves that
      // list null.
      return GetTournamentsRecommendationsQuery.RecommendationList(
        tournaments = _tournaments,
        internationalClubTournaments = _internationalClubTournaments,
        internationalTeamsTournaments = _internationalTeamsTournaments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.RecommendationList) {
      writer.name("tournaments")
      // The same wrapper chain as in fromJson writes a null list, or a null entry, as JSON null.
      GetTournamentsRecommendationsQuery_ResponseAdapter.Tournament.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
      writer.name("internationalClubTournaments")
      GetTournamentsRecommendationsQuery_ResponseAdapter.InternationalClubTournament.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.internationalClubTournaments)
      writer.name("internationalTeamsTournaments")
      GetTournamentsRecommendationsQuery_ResponseAdapter.InternationalTeamsTournament.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.internationalTeamsTournaments)
    }
  }

  object TagQueries : Adapter<GetTournamentsRecommendationsQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.TagQueries {
      var _recommendationList: GetTournamentsRecommendationsQuery.RecommendationList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because RecommendationList never rewinds.
          // nullable() turns a JSON null into a null recommendationList.
          0 -> _recommendationList = GetTournamentsRecommendationsQuery_ResponseAdapter.RecommendationList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentsRecommendationsQuery.TagQueries(
        recommendationList = _recommendationList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.TagQueries) {
      writer.name("recommendationList")
      GetTournamentsRecommendationsQuery_ResponseAdapter.RecommendationList.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
  }

  object Data : Adapter<GetTournamentsRecommendationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Data {
      var _tagQueries: GetTournamentsRecommendationsQuery.TagQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagQueries = GetTournamentsRecommendationsQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // tagQueries is required: a response without that key throws through missingField instead of
      // producing a Data object.
      return GetTournamentsRecommendationsQuery.Data(
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.Data) {
      writer.name("tagQueries")
      GetTournamentsRecommendationsQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }
}

/**
 * The adapter GetTournamentsRecommendationsQuery.adapter() uses: the Data adapter of GetTournamentsRecommendationsQuery_ResponseAdapter.
 */
object GetTournamentsRecommendationsDataAdapter : Adapter<GetTournamentsRecommendationsQuery.Data> by GetTournamentsRecommendationsQuery_ResponseAdapter.Data
