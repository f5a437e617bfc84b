/*
 * Holds the parsed tournament widget response as nested immutable data classes, one for each JSON
 * object. Nullable properties are the ones the companion adapter leaves null when a key is absent;
 * a missing non-null property makes parsing fail.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class TournamentInformationWidgetFragment(
    val id: String,
    val tag: Tag?,
    val max: MaxValue?,
    val min: MinValue?,
    val season: Season?,
    val participants: List<Participant>,
) : Fragment.Data {
  data class Tag(
      val id: String,
  )
  data class Logo(
      val url: String?,
  )
  data class MaxValue(
      val logo: Logo?,
      val value: String,
  )
  data class MinValue(
      val logo: Logo?,
      val value: String,
  )
  data class Entity(
      val id: String,
  )
  data class SeasonTag(
      val name: String?,
      val entity: Entity?,
  )
  data class CurrentSeason(
      val id: String,
      val year: String,
      val tag: SeasonTag?,
  )
  data class Period(
      val id: String,
      val logo: Logo?,
  )
  /**
   * Both parts may be null, and a null periods list is a different state from an empty one.
   */
  data class Season(
      val currentSeason: CurrentSeason?,
      val periods: List<Period>?,
  )
  data class Score(
      val value: Int,
  )
  data class Team(
      val id: String,
      val logo: Logo?,
      val score: Score,
  )
  data class Participant(
      val interestCount: Int,
      val team: Team,
  )
}

