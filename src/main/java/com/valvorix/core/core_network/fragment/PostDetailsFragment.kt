/*
 * Immutable model of a full post as a GraphQL fragment returns it. Each nested class mirrors one
 * nested selection and is nullable wherever the response may leave a value out, and one Body shape
 * serves both body and description.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A post in full: SEO data, title, image and its size, body, description, authors, reactions,
 * linked tags, rubric, the owner's profile and the canonical url.
 */
data class PostDetailsFragment(
    val id: String,
    val seo: Seo?,
    val title: Title?,
    val image: Image?,
    val commentsCount: Int,
    val body: Body,
    val description: Body,
    val publicationTime: Any?,
    val users: List<AuthorItem>?,
    val authors: List<UserItem>?,
    val voteRating: VoteRating,
    val linkedTags: List<TagItem>?,
    val subtitle: String?,
    val rubric: String?,
    val owner: Owner,
    val canonicalUrl: String?,
) : Fragment.Data {
  data class SeoImage(
      val value: Any?,
  )
  data class Seo(
      val metaTitle: String?,
      val metaDescription: String?,
      val image: SeoImage?,
  )
  data class Title(
      val text: String?,
  )
  /**
   * Either dimension may be null on its own, so a size can be known on one side only.
   */
  data class Size(
      val width: Int?,
      val height: Int?,
  )
  data class Image(
      val value: Any?,
      val size: Size?,
  )
  /**
   * blocks may be null, which is distinct from an empty list of blocks.
   */
  data class Body(
      val blocks: List<StructuredBodyFragment>?,
  )
  data class AuthorItem(
      val authorFragment: AuthorFragment?,
  )
  data class UserItem(
      val authorFragment: AuthorFragment?,
  )
  data class VoteRating(
      val summary: ReactionsFragment,
  )
  data class TagItem(
      val tag: VariableDefinition,
  )
  data class Profile(
      val slug: String,
  )
  /**
   * Owner, its profile and the slug are all non-null, so every post carries an owner slug.
   */
  data class Owner(
      val profile: Profile,
  )
}
