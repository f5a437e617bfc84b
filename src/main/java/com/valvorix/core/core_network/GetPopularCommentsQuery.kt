/*
 * Requests, in one round trip, the popular comments for an optional sport over a day and over a
 * week, plus the super-tag configuration. The document queries feedPopular twice, always with
 * rating 9 and limit 5, and the commentsByDay and commentsByWeek aliases keep the two results
 * apart. Variables are written by GetPopularCommentsQueryAdapter, and the reply is read by
 * GetPopularCommentsResponseAdapter into the Data tree. Each branch of that tree ends in a
 * fragment type that holds the actual fields.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.SportID

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPopularCommentsQueryAdapter
import com.valvorix.core.core_network.adapter.GetPopularCommentsResponseAdapter
import com.valvorix.core.core_network.fragment.CommentSourceFragment
import com.valvorix.core.core_network.fragment.SuperTagsFragment

/**
 * Absent leaves $sportId out of the variables, while Present(null) sends it as null. Either way
 * the same value feeds the sport argument of both feeds.
 */
public data class GetPopularCommentsQuery(
  public val sportId: Optional<SportID?>,
) : Query<GetPopularCommentsQuery.Data> {
  /**
   * The selections list is left empty here, so this root field carries no selection tree of its
   * own.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ): Unit {
    GetPopularCommentsQueryAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<GetPopularCommentsQuery.Data> =
      GetPopularCommentsResponseAdapter.obj()

  /**
   * Both roots are non-null, unlike in the profile mutation, so a reply missing either one cannot
   * be read into this class.
   */
  public data class Data(
      public val commentsQueries: CommentsQueries,
      public val adminQueries: AdminQueries,
  ) : Query.Data

  /**
   * The two feed classes have the same shape. They exist separately because each alias needs its
   * own type.
   */
  public data class CommentsQueries(
      public val commentsByDay: CommentsByDay,
      public val commentsByWeek: CommentsByWeek,
  )

  /**
   * popularCommentsFragment holds the feed items as a CommentSourceFragment. The same holds for
   * CommentsByWeek.
   */
  public data class CommentsByDay(
      public val __typename: String,
      public val popularCommentsFragment: CommentSourceFragment,
  )

  public data class CommentsByWeek(
      public val __typename: String,
      public val popularCommentsFragment: CommentSourceFragment,
  )

  public data class AdminQueries(
      public val configQueries: ConfigQueries,
  )

  /**
   * __typename is kept next to SuperTagsFragment so the fragment can be read from the
   * configQueries object.
   */
  public data class ConfigQueries(
      public val __typename: String,
      public val superTagsFragment: SuperTagsFragment,
  )

  public companion object {
    /**
     * In this text, parentObject uses inline fragments on Post and News, and each of them fetches
     * id and mainSport. Any other parent type returns only __typename. Changing rating, limit or
     * period here changes the result for every caller, because none of them is a variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetPopularComments(${'$'}sportId: SportID) { commentsQueries { commentsByDay: feedPopular(input: { rating: 9 limit: 5 period: DAY sport: ${'$'}sportId } ) { __typename ...PopularCommentsFragment } commentsByWeek: feedPopular(input: { rating: 9 limit: 5 period: WEEK sport: ${'$'}sportId } ) { __typename ...PopularCommentsFragment } } adminQueries { configQueries { __typename ...SuperTagsFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment PopularCommentsFragment on PopularCommentsFeed { items { id text application parentTitle { defaultValue } parentObject { __typename ... on Post { id mainSport { id } } ... on News { id mainSport { id } } } reactions { __typename ...ReactionsFragment } user { __typename ...UserShortDataFragment } } }  fragment SuperTagsFragment on ConfigAdminQueries { superTags { colorDark colorLight mobileAppConfig { appURL logoURL id name tag { id title { defaultValue } logo { url } } } } }"

    public const val OPERATION_ID: String =
        "8abe474bde7106600650dc0016ea4528645fe7b78a2c691b5d5001fe9191d416"

    /**
     * name() returns this value. It matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetPopularComments"
  }
}
