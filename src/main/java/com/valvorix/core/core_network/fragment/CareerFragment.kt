/*
 * Holds one career entry from a GraphQL response as immutable values, with the root implementing
 * Apollo's Fragment.Data and nested classes mirroring the response's object nesting. Three chains
 * lead from the root: team to its tag and logo, seasons to per-tournament statistics, and players
 * to trophy titles.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.TransferType

/**
 * The seasons list and each of its elements may be null, but players is a non-null list of
 * non-null entries. Price and currency are kept as plain strings with no numeric parsing.
 */
data class CareerFragment(
  val team: Team?,
  val transferType: TransferType,
  val startDate: String?,
  val endDate: String?,
  val roleName: String?,
  val seasons: List<Season?>?,
  val price: String,
  val currency: String,
  val players: List<Player>
) : Fragment.Data {
  data class Team(
      val id: String,
      val tagId: String?,
      val type: String?,
      val classType: String?,
      val teamRef: TeamRef?
  )

  data class TeamRef(
      val fragment: TeamTag?
  )

  data class TeamTag(
      val title: String?,
      val logo: Logo?
  )

  data class Logo(
      val url: Any
  )

  data class Season(
      val name: String,
      val tournaments: List<SeasonTournament?>?
  )

  /**
   * Goals, assists, cards and minutes are required counts. Matches, penalties, rating and saves
   * stay null when the response omits them or sends null.
   */
  data class SeasonTournament(
      val tournament: Tournament?,
      val goals: Int,
      val assists: Int,
      val yellowCards: Int,
      val redCards: Int,
      val minutes: Int,
      val matches: Int?,
      val penalties: Int?,
      val rating: Int?,
      val saves: Int?
  )

  data class Tournament(
      val name: String?,
      val season: TournamentSeason?
  )

  data class TournamentSeason(
      val name: String?,
      val teamName: TeamName?
  )

  data class TeamName(
      val fragment: TournamentTag?
  )

  data class TournamentTag(
      val name: String?,
      val logo: Logo?
  )

  data class Player(
      val id: String,
      val tournament: PlayerTournament?
  )

  data class PlayerTournament(
      val name: String?,
      val seasonName: String?,
      val season: TrophySeason?
  )

  data class TrophySeason(
      val tournamentTag: TrophyTournamentTag?,
      val tournament: TrophyTournament?
  )

  data class TrophyTournamentTag(
      val tournament: TrophyTagTournament?
  )

  data class TrophyTagTournament(
      val title: TrophyTitle?
  )

  data class TrophyTitle(
      val name: String?
  )

  data class TrophyTournament(
      val name: String?
  )

}
