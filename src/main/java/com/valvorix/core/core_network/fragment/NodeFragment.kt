/*
 * Declares the full news item and its nested holders. At the top level, only id, titleHolder,
 * bodyNode, commentsCount, author and tagsNode are non-null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A news item in full: title, rating, body, source, authors, time, tags, description, link and
 * plain body text.
 */
data class NodeFragment(
    val id: String,
    val titleHolder: TitleHolder,
    val rating: Rating?,
    val bodyNode: BodyNode,
    val commentsCount: Int,
    val source: Source?,
    val authors: List<Author>?,
    val author: Author,
    val time: Any?,
    val tagsNode: BodyNode,
    val tagList: List<Node>?,
    val description: String?,
    val link: String?,
    val bodyText: String?,
) : Fragment.Data {
  data class InterfaceTitle(
      val defaultValue: String?,
  )
  data class TitleHolder(
      val text: String?,
  )
  data class Votes(
      val score: Int?,
      val scale: Int?,
  )
  data class Rating(
      val value: Any?,
      val votes: Votes?,
  )
  /**
   * BodyNode is the type of both bodyNode and tagsNode, so both keep their content as
   * StructuredBodyFragment blocks.
   */
  data class BodyNode(
      val blocks: List<StructuredBodyFragment>?,
  )
  data class Source(
      val name: String?,
      val url: Any?,
  )
  /**
   * author holds one Author and authors holds an optional list of them, and each Author wraps a
   * nullable UserFragment3.
   */
  data class Author(
      val user: UserFragment3?,
  )
  data class Node(
      val typename: String,
      val tag: VariableDefinition,
  )
}
