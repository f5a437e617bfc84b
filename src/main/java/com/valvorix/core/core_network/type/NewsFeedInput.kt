/*
 * Holds the optional filters for a news feed request. Each field defaults to Apollo's
 * Optional.Absent, so that field is left out of the input, while a Present null can still be sent.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Most filters are typed Any? and pass their values through without a Kotlin type; only the four
 * is-flags are Boolean.
 */
data class NewsFeedInput(
  val status: Optional<Any?> = Optional.Absent,
  val sport: Optional<Any?> = Optional.Absent,
  val tag: Optional<Any?> = Optional.Absent,
  val language: Optional<Any?> = Optional.Absent,
  val author: Optional<Any?> = Optional.Absent,
  val isMain: Optional<Boolean?> = Optional.Absent,
  val isMainInSection: Optional<Boolean?> = Optional.Absent,
  val isSeoContent: Optional<Boolean?> = Optional.Absent,
  val isRegularContent: Optional<Boolean?> = Optional.Absent,
  val pagination: Optional<Any?> = Optional.Absent,
  val sort: Optional<Any?> = Optional.Absent,
  val searchPattern: Optional<Any?> = Optional.Absent,
  val shareInfo: Optional<Any?> = Optional.Absent
)
