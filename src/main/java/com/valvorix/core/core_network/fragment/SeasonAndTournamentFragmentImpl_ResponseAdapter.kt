/*
 * Converts the season-and-tournament fragment between Apollo JSON streams and its data classes,
 * with one adapter object per nested type. The top adapter reads the optional filter, and the
 * filter's adapter reads a name and a list of team seasons. Each team season is read twice: first
 * for its type name, then, after a rewind, by the season-details adapter over the same JSON
 * object. That rewind works only because the list wraps the team-season adapter with obj(true),
 * which buffers each element. Writing mirrors reading, and the obj() wrappers at each call site
 * open and close the JSON objects.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object SeasonAndTournamentFragmentImpl_ResponseAdapter {
  object TeamSeason : Adapter<com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.TeamSeason> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop collects only __typename. selectName gives the key's position in RESPONSE_NAMES, so
     * the branch numbers must follow that list's order, and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.TeamSeason {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the season-details adapter can read its
      // own keys from the same JSON object. There is only something to rewind to because the call
      // site uses obj(true).
      reader.rewind()
      val _seasonDetailsFragment = SeasonDetailsFragmentImpl_ResponseAdapter.SeasonDetailsFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.TeamSeason(
        __typename = ___typename ?: missingField(reader, "__typename"),
        seasonDetailsFragment = _seasonDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.TeamSeason) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here, so the nested fragment writes its fields straight after
      // __typename and both share one flat JSON object.
      SeasonDetailsFragmentImpl_ResponseAdapter.SeasonDetailsFragment.toJson(writer, customScalarAdapters, value.seasonDetailsFragment)
    }
  }

  object FilterTeamSeasons : Adapter<com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.FilterTeamSeasons> {
    val RESPONSE_NAMES: List<String> = listOf("name", "teamSeasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.FilterTeamSeasons {
      var _name: String? = null
      var _teamSeasons: List<com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.TeamSeason>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element for TeamSeason's rewind. An empty array gives an empty
          // list, while a missing teamSeasons key throws below.
          1 -> _teamSeasons = SeasonAndTournamentFragmentImpl_ResponseAdapter.TeamSeason.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.FilterTeamSeasons(
        name = _name,
        teamSeasons = _teamSeasons ?: missingField(reader, "teamSeasons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.FilterTeamSeasons) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("teamSeasons")
      SeasonAndTournamentFragmentImpl_ResponseAdapter.TeamSeason.obj(true).list().toJson(writer, customScalarAdapters, value.teamSeasons)
    }
  }

  object SeasonAndTournamentFragment : Adapter<com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment> {
    val RESPONSE_NAMES: List<String> = listOf("filterTeamSeasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment {
      var _filterTeamSeasons: com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment.FilterTeamSeasons? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent filterTeamSeasons both give a null property, because no field of this
          // fragment is required.
          0 -> _filterTeamSeasons = SeasonAndTournamentFragmentImpl_ResponseAdapter.FilterTeamSeasons.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment(
        filterTeamSeasons = _filterTeamSeasons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment) {
      writer.name("filterTeamSeasons")
      SeasonAndTournamentFragmentImpl_ResponseAdapter.FilterTeamSeasons.obj().nullable().toJson(writer, customScalarAdapters, value.filterTeamSeasons)
    }
  }
}
