/*
 * Defines an Apollo query for the season groups of one team, sent to stat_teamSeasonGroups and
 * read back under the alias table. teamId is required, while the four Boolean filters are Optional
 * and default to Absent, which Apollo keeps apart from Present(null), an explicit null. The reply
 * runs Data, Stat, Football, TableData, SeasonGroup, GroupSeason, Filtered. FilteredTournament
 * then splits into the tournament group, carrying TournamentFragment, and info with a name.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TableQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TableQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.TournamentFragment

/**
 * The season groups a team played in, for the team's season picker.
 */
class TableQuery(
    val teamId: String,
    val isCurrent: Optional<Boolean?> = Optional.Absent,
    val isFinished: Optional<Boolean?> = Optional.Absent,
    val isGrouped: Optional<Boolean?> = Optional.Absent,
    val isHome: Optional<Boolean?> = Optional.Absent
) : Query<TableQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TableQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // For example, TableQuery("7", isHome = Optional.Present(true)) gives $teamId the value 7 and
    // $isHome true and leaves the other three filters Absent; the document declares all four
    // filters as nullable Boolean, so none is required.
    TableQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  data class Football(
      val table: TableData?,
  )

  /**
   * seasonGroups may be null as a whole, but a present group always has a non-null id, name and
   * seasons list, while logoUrl may be null.
   */
  data class TableData(
      val seasonGroups: List<SeasonGroup>?,
  )

  data class SeasonGroup(
      val id: String,
      val name: String,
      val logoUrl: String?,
      val seasons: List<GroupSeason>,
  )

  data class GroupSeason(
      val id: String,
      val filtered: Filtered,
  )

  /**
   * name and tournamentName are non-null, but filter and tournament may be missing; reaching a
   * group's name means stepping through tournament, group and tournamentGroup, each of which may
   * be null.
   */
  data class Filtered(
      val filter: String?,
      val name: String,
      val tournamentName: String,
      val tournament: FilteredTournament?,
  )

  /**
   * group and info come from separate branches of the same tournament object, so one can be
   * present while the other is null.
   */
  data class FilteredTournament(
      val group: Group?,
      val info: Info?,
  )

  data class Info(
      val name: String?,
  )

  data class Group(
      val tournamentGroup: TournamentGroup?,
  )

  data class TournamentGroup(
      val __typename: String,
      val tournamentFragment: TournamentFragment,
  )

  companion object {
    const val OPERATION_ID: String = "26608e34a6898dbcb5e388d310054bf77c0915a8e7fb7905065d225e8267e6e5"

    const val OPERATION_DOCUMENT: String = "query Table(\$teamId: ID!, \$isCurrent: Boolean, \$isFinished: Boolean, \$isGrouped: Boolean, \$isHome: Boolean) { stat { football { table: stat_teamSeasonGroups(id: \$teamId, isCurrent: \$isCurrent, isFinished: \$isFinished, isGrouped: \$isGrouped, isHome: \$isHome) { seasonGroups { id name logoUrl seasons { id filtered { filter name tournamentName tournament { group { tournamentGroup { __typename ...TournamentFragment } } info { name } } } } } } } } }  fragment TournamentFragment on statTournament { name }"

    const val OPERATION_NAME: String = "Table"
  }
}
