/*
 * Maps SearchObjectType schema strings to constants. The schema lists only TAG, so fromRawValue
 * returns TAG for exactly "TAG" and UNKNOWN__ for everything else.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class SearchObjectType(
  public val rawValue: String,
) {
  /**
   * Tag
   */
  TAG("TAG"),
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): SearchObjectType = SearchObjectType.entries.find { it.rawValue == rawValue } ?: SearchObjectType.UNKNOWN__

    public val schemaType: EnumType = EnumType("SearchObjectType", listOf("TAG"))
  }
}
