/*
 * Model of one inline content item holding optional text, with a url and a styled link, and an
 * optional named mention with a styled link.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class InlineFragment(
    val item: InlineItem,
) : Fragment.Data {
  data class TextLink(
      val style: StyleAttributes?,
  )
  data class InlineText(
      val content: String,
      val url: String?,
      val link: TextLink?,
  )
  data class MentionLink(
      val style: StyleAttributes?,
  )
  data class Mention(
      val name: String,
      val link: MentionLink?,
  )
  data class InlineItem(
      val text: InlineText?,
      val mention: Mention?,
  )
}

