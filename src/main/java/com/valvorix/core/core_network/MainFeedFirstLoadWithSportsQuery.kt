/*
 * Defines a single GraphQL query with four aliased root selections: a news feed, a one-item
 * top-post feed, a mixed blog-post and poll feed, and the section sport list. Each alias gives the
 * name of a Data property. serializeVariables passes the constructor values to the operation
 * adapter, which writes them as variables. The data adapter parses the reply into Data, and each
 * nested class pairs the selected __typename with an object holding one named fragment's fields.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language

import com.valvorix.core.core_network.type.SportID

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MainFeedFirstLoadWithSportsDataAdapter
import com.valvorix.core.core_network.adapter.MainFeedFirstLoadWithSportsOperationAdapter
import com.valvorix.core.core_network.fragment.FeedPalItemFragment
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment

/**
 * Loads the first page of the main feed in one request: news, one top post, blog posts with polls,
 * and the sport list. sport, language, isMain and isMainInSection default to Optional.Absent. The two page
 * sizes have no default and map to Int! in the document.
 */
public data class MainFeedFirstLoadWithSportsQuery(
  public val sport: Optional<List<SportID>?> = Optional.Absent,
  public val language: Optional<Language?> = Optional.Absent,
  public val postsPageSize: Int,
  public val newsPageSize: Int,
  public val isMain: Optional<Boolean?> = Optional.Absent,
  public val isMainInSection: Optional<Boolean?> = Optional.Absent,
) : Query<MainFeedFirstLoadWithSportsQuery.Data> {
  /**
   * The root field carries no selections, so the shape of the parsed data comes from
   * OPERATION_DOCUMENT and the adapter in adapter().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  /**
   * A fixed operation identifier that goes with the exact text of OPERATION_DOCUMENT, so the two
   * belong together.
   */
  public override fun id(): String =
      "0310298c3b5724b98b72ebb6a06c0adba66b97abcf4176d7a89f774c58c099e2"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> =
      MainFeedFirstLoadWithSportsDataAdapter.obj()

  /**
   * By Apollo's Optional rules, an Optional.Absent variable is left out of the written variables,
   * while Optional.Present(null) is written as an explicit null. The two page sizes are plain Int
   * values and are always written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = MainFeedFirstLoadWithSportsOperationAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * All four root fields are non-null here, so a parsed Data always has each of them. Inside, only
   * superTop and feedPAL may be null.
   */
  public data class Data(
    public val news: News,
    public val mainPosts: MainPosts,
    public val postsWithPolls: PostsWithPolls,
    public val sports: Sports,
  ) : Query.Data

  public data class News(
    public val feed: Feed,
  )

  /**
   * NewsMainFeedFragment holds the items and pagination info of a NewsFeedPage; this feed is the
   * only one that passes $language in its input.
   */
  public data class Feed(
    public val __typename: String,
    public val newsMainFeedFragment: NewsMainFeedFragment,
  )

  /**
   * The document requests superTop as page 1 with pageSize 1 and top: true, so its items hold at
   * most one post whatever postsPageSize or newsPageSize are.
   */
  public data class MainPosts(
    public val superTop: SuperTop?,
  )

  public data class SuperTop(
    public val __typename: String,
    public val postMainFeedFragment: PostMainFeedFragment,
  )

  /**
   * feedPAL is limited to contentTypes BLOGPOST and POLL, with an empty newsLanguages list, and is
   * sized by postsPageSize. FeedPalItemFragment selects Post and CustomPoll items through separate
   * inline fragments.
   */
  public data class PostsWithPolls(
    public val feedPAL: FeedPAL?,
  )

  public data class FeedPAL(
    public val __typename: String,
    public val feedPalItemFragment: FeedPalItemFragment,
  )

  /**
   * The sport list takes no variables, so sport, language and the main flags do not narrow it.
   */
  public data class Sports(
    public val __typename: String,
    public val sportsFragment: SportsFragment,
  )

  public companion object {
    /**
     * Every feed asks for page 1 with status PUBLISHED. $sport and $isMain go to all three feeds,
     * $language goes to the news feed and LocalizedSBFragment, and $isMainInSection goes only to
     * feedPAL. For example, with newsPageSize 10 and postsPageSize 20, news returns up to 10
     * items, feedPAL up to 20, and superTop up to 1. Each fragment spread used here has its
     * definition appended in this same string.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MainFeedFirstLoadWithSports(\$sport: [SportID!], \$language: Language, \$postsPageSize: Int!, \$newsPageSize: Int!, \$isMain: Boolean, \$isMainInSection: Boolean) { news: newsQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: \$newsPageSize }  }  language: \$language isMain: \$isMain status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } mainPosts: postQueries { superTop: feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: 1 }  }  main: \$isMain top: true status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } postsWithPolls: feedQueries { feedPAL(input: { status: PUBLISHED sport: \$sport newsLanguages: [] pagination: { ByPage: { page: 1 pageSize: \$postsPageSize }  }  main: \$isMain mainInSection: \$isMainInSection contentTypes: [BLOGPOST,POLL] } ) { __typename ...FeedPalItemFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment NewsMainFeedFragment on NewsFeedPage { items { id headline: title { text: defaultValue } sports { sport: name { name: defaultValue } } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link } paginationInfo { __typename ...PaginationInfoFragment } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }  fragment PollContentOptionFragment on PollOption { __typename ... on CustomPollOption { optionID optionText { defaultValue } pictureURL votes votesPercentage isChosen } ... on TagPollOption { isChosen votesPercentage votes optionID tag { id logo { url } title { defaultValue } } } }  fragment PollFeedFragment on CustomPoll { id pollType endsAt votingStatus options { __typename ...PollContentOptionFragment } title { defaultValue } isVoted totalVotes structuredDescription { __typename ...LocalizedSBFragment } publicationTime authPollType modifiedTime main mainSection commentsCount url pollAuthor: author { __typename ...AuthorFragment } tags { id logo { url } title { defaultValue } } }  fragment FeedPalItemFragment on FeedPage { items { __typename ... on Post { __typename ...PostFeedFragment } ... on CustomPoll { __typename ...PollFeedFragment } } pageInfo: paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"

    /**
     * Matches the name written after query in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "MainFeedFirstLoadWithSports"
  }
}
