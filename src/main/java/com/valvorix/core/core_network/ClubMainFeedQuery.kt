/*
 * Requests one page of a tag's feed by offset and reads back mixed items plus paging data. filter,
 * language, limit and offset are written as variables, and the document places them in the feed
 * input. The response adapter fills Data down to FeedItem, whose three slots hold fragment types
 * shared with other operations. The page info tells a caller whether another page exists before it
 * raises offset and asks again.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ClubMainFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.ClubMainFeedQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.BooleanFlagFragment
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PollFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * One page of a club's main feed: news, posts and polls of the tag, newest first.
 */
class ClubMainFeedQuery(
    val filter: TagIDsInput,
    val language: Language,
    val limit: Int,
    val offset: Int
) : Query<ClubMainFeedQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This id is what Apollo sends in place of the long document when persisted queries are on. Any
   * edit to OPERATION_DOCUMENT has to come with a matching id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ClubMainFeedQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // limit and offset go into pagination.ByOffset. With limit = 20, the first page uses offset =
    // 0 and the next uses offset = 20, which skips the 20 items already loaded. All four variables
    // are non-null in the document.
    ClubMainFeedQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * mainFeed is the document's alias for feedQueries. It is non-null here, while feed and items
   * below it may be null, so a missing feed appears as a null feed or a null item list.
   */
  data class Data(
      val mainFeed: MainFeed,
  ) : Query.Data

  data class MainFeed(
      val feed: Feed?,
  )

  data class Feed(
      val items: List<FeedItem>?,
      val pageInfo: PageInfo?,
  )

  /**
   * pageInfo is the alias for paginationInfo. Its fragment reads hasNextPage under the name value,
   * along with currentPage and pageSize, so pageInfoFragment.value decides whether to request
   * offset + limit next. __typename is selected in the document beside the spread.
   */
  data class PageInfo(
      val __typename: String,
      val pageInfoFragment: BooleanFlagFragment,
  )

  /**
   * The document selects news, post and poll on every item, and each one is nullable, so code
   * reading an item must test all three. The fragments request images as webp at quality 85.
   */
  data class FeedItem(
      val news: NewsContentFeedFragment?,
      val post: PostContentFragment?,
      val poll: PollFeedFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "56c8a98528524f9cf26716f82b3a4d289d96a57ac56ef3ab280ebb12f1a1c414"

    /**
     * The document holds the query plus every fragment it spreads, including fragments nested
     * inside others, such as AuthorFragment, StructuredBodyFragment and InlineFragment. GraphQL
     * requires each fragment a document uses to be defined in it, so removing one makes the whole
     * query invalid.
     */
    const val OPERATION_DOCUMENT: String = "query ClubMainFeed(\$filter: TagIDsInput!, \$language: Language!, \$limit: Int!, \$offset: Int!) { mainFeed: feedQueries { feed(input: { tag: \$filter, language: \$language, pagination: { ByOffset: { limit: \$limit, offset: \$offset } } }) { items { news { __typename ...NewsContentFeedFragment } post { __typename ...PostContentFragment } poll { __typename ...PollFeedFragment } } pageInfo: paginationInfo { __typename ...BooleanFlagFragment } } } }  fragment NewsContentFeedFragment on News { id headline: title { text: defaultValue } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link }  fragment PostContentFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment PollFeedFragment on CustomPoll { id pollType endsAt votingStatus options { __typename ...PollContentOptionFragment } title { defaultValue } isVoted totalVotes structuredDescription { __typename ...LocalizedSBFragment } publicationTime authPollType modifiedTime main mainSection commentsCount url pollAuthor { __typename ...AuthorFragment } tags { id logo { url } title { defaultValue } } }  fragment PollContentOptionFragment on PollOption { __typename ... on CustomPollOption { optionID optionText { defaultValue } pictureURL votes votesPercentage isChosen } ... on TagPollOption { isChosen votesPercentage votes optionID tag { id logo { url } title { defaultValue } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue { __typename ...StructuredBodyFragment } }  fragment BooleanFlagFragment on PaginationByPage { value: hasNextPage currentPage pageSize }"

    const val OPERATION_NAME: String = "ClubMainFeed"
  }
}
