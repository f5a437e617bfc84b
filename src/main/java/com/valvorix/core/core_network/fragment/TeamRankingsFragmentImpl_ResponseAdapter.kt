/*
 * Parses and writes the team rankings fragment, with one adapter for each nested level. The top
 * adapter reads the ranking attribute through StatRankingTeamAttributeAdapter and a required list
 * of Stat objects. Each Stat may carry an Entry, and each Entry may carry a Team. Team reads only
 * its __typename, then rewinds and passes the same object to the TagTeamInfoFragment adapter, so
 * the team info comes from fields Team itself never names. That rewind depends on Entry wrapping
 * Team with obj(true), which buffers the object first.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatRankingTeamAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object TeamRankingsFragmentImpl_ResponseAdapter {
  object TeamRankingsFragment : Adapter<com.valvorix.core.core_network.fragment.TeamRankingsFragment> {
    /**
     * Indexes 0 and 1 in this list are the cases of the when below; reordering one without the
     * other swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamRankingsFragment {
      var _id: StatRankingTeamAttribute? = null
      var _stats: List<com.valvorix.core.core_network.fragment.TeamRankingsFragment.Stat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StatRankingTeamAttributeAdapter.fromJson(reader, customScalarAdapters)
          // Uses list() without nullable(): stats must be a JSON array, and an absent key ends in
          // missingField below.
          1 -> _stats = TeamRankingsFragmentImpl_ResponseAdapter.Stat.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamRankingsFragment(
        id = _id ?: missingField(reader, "id"),
        stats = _stats ?: missingField(reader, "stats")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamRankingsFragment) {
      writer.name("id")
      StatRankingTeamAttributeAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("stats")
      // stats is written as an array even when empty; it has no null case.
      TeamRankingsFragmentImpl_ResponseAdapter.Stat.obj().list().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.fragment.TeamRankingsFragment.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("rank", "note", "entry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamRankingsFragment.Stat {
      var _rank: Int? = null
      var _note: String? = null
      var _entry: com.valvorix.core.core_network.fragment.TeamRankingsFragment.Entry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rank = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _note = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _entry = TeamRankingsFragmentImpl_ResponseAdapter.Entry.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every Stat field is optional, so an empty object {} gives Stat(rank = null, note = null,
      // entry = null) rather than an error.
      return com.valvorix.core.core_network.fragment.TeamRankingsFragment.Stat(
        rank = _rank,
        note = _note,
        entry = _entry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamRankingsFragment.Stat) {
      writer.name("rank")
      // A null rank, note or entry is written as JSON null, so all three keys always appear in the
      // output.
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rank)
      writer.name("note")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.note)
      writer.name("entry")
      TeamRankingsFragmentImpl_ResponseAdapter.Entry.obj().nullable().toJson(writer, customScalarAdapters, value.entry)
    }
  }

  object Entry : Adapter<com.valvorix.core.core_network.fragment.TeamRankingsFragment.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamRankingsFragment.Entry {
      var _id: String? = null
      var _name: String? = null
      var _team: com.valvorix.core.core_network.fragment.TeamRankingsFragment.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the team object so the rewind in Team.fromJson can go back over it.
          2 -> _team = TeamRankingsFragmentImpl_ResponseAdapter.Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required: a missing name or team stays null, while a missing id throws through
      // missingField.
      return com.valvorix.core.core_network.fragment.TeamRankingsFragment.Entry(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamRankingsFragment.Entry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("team")
      TeamRankingsFragmentImpl_ResponseAdapter.Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object Team : Adapter<com.valvorix.core.core_network.fragment.TeamRankingsFragment.Team> {
    /**
     * Lists only __typename; the remaining team fields are read after the rewind by the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamRankingsFragment.Team {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this team object so the TagTeamInfoFragment adapter
      // sees every field, including those the loop above did not take.
      reader.rewind()
      val _info = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.TeamRankingsFragment.Team(
        __typename = ___typename ?: missingField(reader, "__typename"),
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamRankingsFragment.Team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes this call, so whatever the fragment adapter writes goes into the same
      // team object after __typename, not under a key of its own.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.info)
    }
  }
}
