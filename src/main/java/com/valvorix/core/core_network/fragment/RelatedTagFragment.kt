/*
 * Holds a parsed related tag: a required id, title and url, plus an untyped optional logo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class RelatedTagFragment(
  val id: String,
  val title: String,
  val logo: Any?,
  val url: String
) : Fragment.Data {
}
