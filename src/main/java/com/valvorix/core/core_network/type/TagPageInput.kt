package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Names a page: a tag's page (extra) or a match page (match).
 */
data class TagPageInput(
  val extra: Optional<TagPageExtraInput?> = Optional.Absent,
  val match: Optional<MatchPageInput?> = Optional.Absent
)
