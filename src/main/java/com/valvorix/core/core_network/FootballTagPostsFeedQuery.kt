/*
 * Defines, for the Apollo client, a query that loads one page of a football tag's posts together
 * with the tag's recent results. The generated variables adapter writes locale, size, page and
 * tagId. The response has two independent branches, tag and relatedTags, both aliases of
 * tagQueries, read by one adapter. Any level of either branch may be null, so the posts can arrive
 * without the results, and the reverse.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.FootballTagPostsFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.FootballTagPostsFeedQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * One page of a football tag's posts, with the tag's recent match results.
 */
class FootballTagPostsFeedQuery(
    val locale: String,
    val size: Int,
    val page: Int,
    val tagId: TagIDsInput
) : Query<FootballTagPostsFeedQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This is a plain class without equals, so two queries for the same page are distinct objects.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Data's two properties match the aliases tag and relatedTags. Both are read from the same
   * tagQueries root, under different names.
   */
  override fun adapter(): Adapter<Data> = FootballTagPostsFeedQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // locale goes to lang. page and size fill ByPage as page and pageSize, so page = 2 and size =
    // 20 sends { ByPage: { page: 2, pageSize: 20 } }. tagId is written as a TagIDsInput object.
    FootballTagPostsFeedQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val tag: Tag?,
      val relatedTags: RelatedTags?,
  ) : Query.Data

  data class RelatedTags(
      val tags: TagResults?,
  )

  data class TagResults(
      val feed: Feed?,
  )

  /**
   * items may be null, and so may any entry in it. Each entry holds one StatResult, which may also
   * be null.
   */
  data class Feed(
      val items: List<LastFive?>?,
  )

  data class LastFive(
      val result: StatResult?,
  )

  /**
   * posts is nullable, and when present it holds the PostMainFeedFragment fields for the requested
   * page.
   */
  data class Tag(
      val posts: Posts?,
  )

  data class Posts(
      val __typename: String,
      val postMainFeedFragment: PostMainFeedFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2fd784cbb64b72149bbc58fc3b2d0995c8a605717f834c220505ad9d8e719728"

    /**
     * The posts branch takes tag, locale and the page input. The results branch takes only tag,
     * under the alias feed for lastResults. The paging flag comes from BooleanFlagFragment, where
     * hasNextPage is read as value, along with currentPage and pageSize.
     */
    const val OPERATION_DOCUMENT: String = "query FootballTagPostsFeed(\$locale: String!, \$size: Int!, \$page: Int!, \$tagId: TagIDsInput!) { tag: tagQueries { posts: posts(tag: \$tagId, lang: \$locale, pagination: { ByPage: { page: \$page, pageSize: \$size } }) { __typename ...PostMainFeedFragment } } relatedTags: tagQueries { tags: tag(tag: \$tagId) { feed: lastResults { items { result } } } } }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFragment2 } paginationInfo { __typename ...BooleanFlagFragment } }  fragment PostFragment2 on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredBody { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment BooleanFlagFragment on PaginationByPage { value: hasNextPage currentPage pageSize }"

    const val OPERATION_NAME: String = "FootballTagPostsFeed"
  }
}
