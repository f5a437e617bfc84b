/*
 * Holds one poll option: a __typename plus two branches, pollOption and tagOptionFragment, of
 * which the adapter fills at most one according to that type name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class PollContentOptionFragment(
    val __typename: String,
    val pollOption: PollOption?,
    val tagOptionFragment: TagOptionFragment?,
) : Fragment.Data {
  data class OptionText(
      val defaultValue: String?,
  )
  data class PollOption(
      val optionID: String,
      val optionText: OptionText?,
      val pictureURL: String?,
      val votes: Int,
      val votesPercentage: Double,
      val isChosen: Boolean,
  )
  /**
   * url is typed Any? because AnyAdapter reads it as whatever JSON value arrives.
   */
  data class Logo(
      val url: Any?,
  )
  data class Title(
      val defaultValue: String?,
  )
  data class Tag(
      val id: String,
      val logo: Logo?,
      val title: Title,
  )
  data class TagOptionFragment(
      val isChosen: Boolean,
      val votesPercentage: Double,
      val votes: Int,
      val optionID: String,
      val tag: Tag,
  )
}

