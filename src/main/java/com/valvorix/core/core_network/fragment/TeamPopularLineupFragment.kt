/*
 * Holds a named list of groups. Each group lists entries with a position, an optional score, and
 * optional player and tournament data. A player may carry a lineup built from LineUpFragment2.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class TeamPopularLineupFragment(
    val name: String,
    val groups: List<Group>,
) : Fragment.Data {
  /**
   * lineUpFragment2 is parsed from the same JSON object that supplies __typename.
   */
  data class LineUpPlayer(
      val __typename: String,
      val lineUpFragment2: LineUpFragment2,
  )
  data class PlayerLineUp(
      val name: String?,
      val lineUpPlayer: LineUpPlayer?,
  )
  data class Player(
      val id: String,
      val name: String,
      val position: String,
      val teamName: String,
      val lineUp: PlayerLineUp?,
  )
  data class Info(
      val id: String,
      val name: String,
  )
  data class Tournament(
      val info: Info,
  )
  data class Entry(
      val position: Int,
      val score: Int?,
      val player: Player?,
      val tournament: Tournament?,
  )
  data class Group(
      val entries: List<Entry>,
  )
}

