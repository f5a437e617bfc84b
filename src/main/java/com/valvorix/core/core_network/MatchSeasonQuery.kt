/*
 * Builds a one-variable Apollo query for the season date of a match and declares the chain of
 * classes its reply decodes into. Data, Stat and Football mirror stat and football. Each level
 * below them may be null, so reaching the date means checking statTeam, season and date in turn.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchSeasonQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchSeasonQuery_VariablesAdapter

/**
 * The date of the season a match belongs to.
 */
class MatchSeasonQuery(
    val matchId: String
) : Query<MatchSeasonQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MatchSeasonQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MatchSeasonQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  /**
   * statTeam is the alias the document gives to stat_match(id: $matchId), so it holds a match, not
   * a team.
   */
  data class Football(
      val statTeam: StatMatch?,
  )

  data class StatMatch(
      val season: Season?,
  )

  /**
   * date is the alias of the season's startDate and is read as a plain String.
   */
  data class Season(
      val date: String?,
  )

  companion object {
    const val OPERATION_ID: String = "d485e5741c04a1abf5e1900fd9de8f05187fa0e96abc655bc850fdce5cb8a952"

    const val OPERATION_DOCUMENT: String = "query MatchSeason(\$matchId: ID!) { stat { football { statTeam: stat_match(id: \$matchId) { season { date: startDate } } } } }"

    const val OPERATION_NAME: String = "MatchSeason"
  }
}
