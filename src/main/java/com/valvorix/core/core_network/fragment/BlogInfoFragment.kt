/*
 * Holds one blog's parsed data: a required id, name and image, with an optional description and an
 * owner whose id is untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class BlogInfoFragment(
    val id: String,
    val name: String,
    val image: BlogImage,
    val description: String?,
    val owner: Owner?,
) : Fragment.Data {
  data class BlogImage(
      val url: String,
      val main: String,
  )
  data class Owner(
      val id: Any?,
  )
}

