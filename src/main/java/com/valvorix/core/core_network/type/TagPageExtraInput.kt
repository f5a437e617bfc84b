/*
 * Carries a required tag id, plus a tag type, tab, season and tournament that default to Absent
 * and are then left out.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class TagPageExtraInput(
  val id: String,
  val tagType: Optional<String?> = Optional.Absent,
  val tab: Optional<Any?> = Optional.Absent,
  val season: Optional<String?> = Optional.Absent,
  val tournament: Optional<Any?> = Optional.Absent
)
