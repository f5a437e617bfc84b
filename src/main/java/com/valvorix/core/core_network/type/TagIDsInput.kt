/*
 * Names tags by ids read according to idType; both are required, unlike HRUSearchArgs.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class TagIDsInput(
  val ids: List<Any?>,
  val idType: TagIdType,
  val HRUSearchArgs: Optional<Any?> = Optional.Absent
)
