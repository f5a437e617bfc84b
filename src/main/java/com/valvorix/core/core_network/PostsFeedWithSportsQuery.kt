/*
 * Describes a GraphQL query that fetches one page of published posts, narrowed by sports or a tag,
 * together with the list of sports, and the types its reply is parsed into. One request carries
 * both root fields: postQueries under the alias feed and sportQueries under the alias sports. The
 * client uses document() or id(), serializeVariables() for page, size, sportIds and tagId, and
 * adapter() to decode into Data, whose feed and sports branches are separate and either may be
 * null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostsFeedWithSportsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PostsFeedWithSportsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * One page of posts for the chosen sports or tag, with the sport list for the filter.
 */
class PostsFeedWithSportsQuery(
    val page: Int,
    val size: Int,
    val sportIds: Optional<List<SportID>?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent
) : Query<PostsFeedWithSportsQuery.Data> {
  /**
   * A plain class, so two instances with the same arguments are not equal.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PostsFeedWithSportsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // sportIds and tagId default to Optional.Absent; page and size are Int! in the document and
    // must always be written.
    PostsFeedWithSportsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * feed and sports are independent nullable branches, so a null feed does not imply a null sports
   * list or the reverse.
   */
  data class Data(
      val feed: Feed?,
      val sports: Sports?,
  ) : Query.Data

  /**
   * Sports wraps SportsFragment, which selects each sport's sportId and, through SportFragment,
   * its name; this branch takes no variables, so each page request fetches it again.
   */
  data class Sports(
      val __typename: String,
      val sportsFragment: SportsFragment,
  )

  data class Feed(
      val posts: Posts?,
  )

  /**
   * Posts reaches items and paging info through PostMainFeedFragment, shared with the other post
   * feed queries.
   */
  data class Posts(
      val __typename: String,
      val postMainFeedFragment: PostMainFeedFragment,
  )

  companion object {
    const val OPERATION_ID: String = "c115df693cde091868dd962fc70b6d49e87c65afd1e829795d99ffff6b115b58"

    /**
     * $sportIds is a list of non-null SportID, though the list itself may be null; with page = 2
     * and size = 20 the feed asks for ByPage { page: 2, pageSize: 20 } with status PUBLISHED.
     */
    const val OPERATION_DOCUMENT: String = "query PostsFeedWithSports(\$page: Int!, \$size: Int!, \$sportIds: [SportID!], \$tagId: TagIDsInput) { feed: postQueries { posts: feed(input: { sport: \$sportIds, tag: \$tagId, pagination: { ByPage: { page: \$page, pageSize: \$size } }, status: PUBLISHED }) { __typename ...PostMainFeedFragment } } sports: sportQueries { __typename ...SportsFragment } }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFragment2 } paginationInfo { __typename ...BooleanFlagFragment } }  fragment PostFragment2 on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment BooleanFlagFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment SportsFragment on SportQueries { items { __typename sportId ...SportFragment } }  fragment SportFragment on Sport { name }"

    const val OPERATION_NAME: String = "PostsFeedWithSports"
  }
}
