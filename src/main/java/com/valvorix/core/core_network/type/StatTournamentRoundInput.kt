/*
 * Groups the list filters for tournament rounds; each list defaults to Absent, which leaves that
 * filter out of the input.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class StatTournamentRoundInput(
  val numbers: Optional<List<Int>?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
  val groups: Optional<List<String>?> = Optional.Absent,
  val phases: Optional<List<String>?> = Optional.Absent,
  val teamIds: Optional<List<Int>?> = Optional.Absent
)
