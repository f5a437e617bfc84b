/*
 * Lists the seasons and tournaments for which a player has statistics. serializeVariables passes
 * playerId to the variables adapter, OPERATION_DOCUMENT is sent, and adapter() parses the reply
 * into Data. seasonData is an alias of stat_playerSeasons. Beneath it, seasons is a plain list,
 * while playerProfile and playerStages both carry SeasonAndTournamentFragment. It is a plain
 * class, not a data class, so equality is by identity.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerSeasonsForStatQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PlayerSeasonsForStatQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment

/**
 * The seasons and tournaments a player has statistics for, with the player's current season.
 */
class PlayerSeasonsForStatQuery(
    val playerId: String
) : Query<PlayerSeasonsForStatQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PlayerSeasonsForStatQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes playerId for the document's $playerId.
    PlayerSeasonsForStatQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  /**
   * seasonData may be null, but once it is present seasons is a non-null list of non-null items,
   * so no seasons shows up as an empty list.
   */
  data class Football(
      val seasonData: PlayerSeasonsData?,
  )

  data class PlayerSeasonsData(
      val seasons: List<SeasonItem>,
      val playerProfile: PlayerProfile?,
      val playerStages: PlayerStages?,
  )

  /**
   * PlayerStages and PlayerProfile have the same shape and hold the same fragment. They stay
   * separate types because they come from separate selections, and either is read through
   * seasonAndTournamentFragment, for example its filterTeamSeasons.
   */
  data class PlayerStages(
      val __typename: String,
      val seasonAndTournamentFragment: SeasonAndTournamentFragment,
  )

  data class PlayerProfile(
      val __typename: String,
      val seasonAndTournamentFragment: SeasonAndTournamentFragment,
  )

  /**
   * Every field is non-null: stageId and stageName tie the season to one stage, and tournaments
   * lists its tournaments, each keyed by tournamentId.
   */
  data class SeasonItem(
      val id: String,
      val name: String,
      val stageId: String,
      val stageName: String,
      val tournaments: List<TournamentItem>,
  )

  data class TournamentItem(
      val tournamentId: String,
      val tournament: StatTournament,
  )

  /**
   * name and shortName are required, while tournamentInfo may be null, so its id is not always
   * present.
   */
  data class StatTournament(
      val name: String,
      val shortName: String,
      val tournamentInfo: TournamentInfo?,
  )

  data class TournamentInfo(
      val id: String,
  )

  companion object {
    /**
     * Returned by id(); a fixed value that does not follow edits to OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "a8e9e7bb4abb0cb018c0a399b9e00a056a6f946ee0289d028568430fc5adba9d"

    /**
     * SeasonAndTournamentFragment spreads SeasonDetailsFragment, so both definitions must be in
     * this string. That inner fragment renames id to seasonShortId and startDate to startsAt.
     */
    const val OPERATION_DOCUMENT: String = "query PlayerSeasonsForStat(\$playerId: ID!) { stat { football { seasonData: stat_playerSeasons(id: \$playerId) { seasons { id name stageId stageName tournaments { tournamentId tournament { name shortName tournamentInfo { id } } } } playerProfile { __typename ...SeasonAndTournamentFragment } playerStages { __typename ...SeasonAndTournamentFragment } } } } }  fragment SeasonAndTournamentFragment on statTeam { filterTeamSeasons: homeTournamentTeamSeasonRaw { name teamSeasons: seasons { __typename ...SeasonDetailsFragment } } }  fragment SeasonDetailsFragment on statSeason { seasonShortId: id startsAt: startDate tournamentFilterSeason: tournament { id name tournament { shortName tournamentGroup { id } } } }"

    const val OPERATION_NAME: String = "PlayerSeasonsForStat"
  }
}
