/*
 * Data classes for the PlayerDetailsFragment result: only the top-level id and Team.id are
 * non-null, and every other property may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerDetailsFragment(
  val id: String,
  val type: String?,
  val team: Team?,
  val nameItems: List<NameItem>?,
  val info: Info?,
  val teamName: String?
) : Fragment.Data {
  data class Team(
      val id: String,
      val logo: Logo?
  )

  data class Logo(
      val url: String?
  )

  data class NameItem(
      val entity: Entity?
  )

  data class Entity(
      val name: String?
  )

  data class Info(
      val career: Career?,
      val position: String?,
      val country: Country?,
      val club: Club?
  )

  data class Career(
      val data: CareerData?
  )

  data class CareerData(
      val items: List<Lineup>?
  )

  data class Lineup(
      val entity: Entity?
  )

  /**
   * flag is Any? because its adapter reads it with AnyAdapter, which keeps the raw JSON value
   * untyped.
   */
  data class Country(
      val flag: Any?
  )

  data class Club(
      val name: String?
  )

}
