/*
 * Declares the tree that PlayerRankingStatFragmentImpl_ResponseAdapter builds: a list of Stat,
 * each reaching through Player, PlayerTeam and LineUp to a rating and nested details, and through
 * StatInfo, Values and Value to a raw value. Nearly every field is nullable. Only stats,
 * Player.id, LineUp.__typename and LineUp.lineUpFragment2 are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatRankingAttribute

data class PlayerRankingStatFragment(
    val id: StatRankingAttribute?,
    val stats: List<Stat>,
) : Fragment.Data {
  data class Rating(
      val value: Any?,
  )
  data class Content(
      val text: String?,
  )
  data class Info(
      val content: Content?,
  )
  data class Details(
      val info: Info?,
  )
  data class LineUp(
      val __typename: String,
      val name: String?,
      val rating: Rating?,
      val details: Details?,
      val lineUpFragment2: LineUpFragment2,
  )
  data class PlayerTeam(
      val lineUp: LineUp?,
  )
  data class Player(
      val id: String,
      val name: String?,
      val team: PlayerTeam?,
  )
  data class Value(
      val raw: Any?,
  )
  data class Values(
      val value: Value?,
  )
  data class StatInfo(
      val text: String?,
      val values: Values?,
  )
  data class Stat(
      val rank: Int?,
      val note: String?,
      val player: Player?,
      val info: StatInfo?,
  )
}

