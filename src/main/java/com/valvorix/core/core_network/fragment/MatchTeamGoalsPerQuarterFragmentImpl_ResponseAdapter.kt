/*
 * Converts MatchTeamGoalsPerQuarterFragment between JSON and Kotlin for Apollo. fromJson collects
 * quarter, goalsScored and goalsConceded from the open object, and toJson writes them back in that
 * order. MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter calls it after rewinding an object
 * it has already read once.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.Quarter
import com.valvorix.core.core_network.type.adapter.QuarterAdapter

object MatchTeamGoalsPerQuarterFragmentImpl_ResponseAdapter {
  object MatchTeamGoalsPerQuarterFragment : Adapter<com.valvorix.core.core_network.fragment.MatchTeamGoalsPerQuarterFragment> {
    val RESPONSE_NAMES: List<String> = listOf("quarter", "goalsScored", "goalsConceded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamGoalsPerQuarterFragment {
      var _quarter: Quarter? = null
      var _goalsScored: Int? = null
      var _goalsConceded: Int? = null

      while (true) {
        // Keys such as __typename are not in RESPONSE_NAMES, so selectName skips them when this
        // runs on a rewound object that also holds them.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quarter = QuarterAdapter.fromJson(reader, customScalarAdapters)
          1 -> _goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a missing one makes missingField throw; 0 goals is
      // accepted because only null fails.
      return com.valvorix.core.core_network.fragment.MatchTeamGoalsPerQuarterFragment(
        quarter = _quarter ?: missingField(reader, "quarter"),
        goalsScored = _goalsScored ?: missingField(reader, "goalsScored"),
        goalsConceded = _goalsConceded ?: missingField(reader, "goalsConceded")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamGoalsPerQuarterFragment) {
      writer.name("quarter")
      QuarterAdapter.toJson(writer, customScalarAdapters, value.quarter)
      writer.name("goalsScored")
      IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
      writer.name("goalsConceded")
      IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
    }
  }
}
