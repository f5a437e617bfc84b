/*
 * Describes one GraphQL read of a single poll and its first page of top-level comments, as an
 * Apollo Query. The constructor properties are the operation variables, and serializeVariables
 * hands them to GetPollByIdVariablesAdapter. GetPollByIdDataAdapter parses the server's JSON reply
 * into the nested Data classes. Results are read as data.pollQueries.get: pollFeedFragment holds
 * the poll and topLevelComments.commentsFeedFragment holds the comment page.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPollByIdDataAdapter
import com.valvorix.core.core_network.adapter.GetPollByIdVariablesAdapter
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.fragment.PollFeedFragment
import com.valvorix.core.core_network.type.Language

/**
 * id is sent as contentIDOrHRU, so it may hold either form the server accepts there. childrenCount
 * and commentsForLoad are plain Ints because the document declares them Int!, while the Optional
 * properties default to Absent so callers can leave them out. As a data class, two queries built
 * from the same arguments are equal.
 */
data class GetPollByIdQuery(
    val id: String,
    val language: Optional<Language?> = Optional.Absent,
    val childrenCursor: Optional<String?> = Optional.Absent,
    val childrenCount: Int,
    val commentsForLoad: Int,
    val superTagForComments: Optional<String?> = Optional.Absent,
) : Query<GetPollByIdQuery.Data> {

    /**
     * Reports the root as a field named data of the schema's Query type with an empty selection
     * list; the reply body itself is parsed by adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Constant operation id, the same for every set of variables, unlike the values written by
     * serializeVariables.
     */
    override fun id(): String = "ea66074476d77e0472b1298e2c513b29ec8bd4df1c1041c2be11640cb769600f"

    override fun name(): String = "GetPollById"

    /**
     * The companion getter returns a single string literal, so every call yields the same text.
     */
    override fun document(): String = Companion.document

   override fun adapter(): Adapter<Data> = GetPollByIdDataAdapter.obj()

   /**
    * Passes this to the variables adapter so it can read every constructor property;
    * withDefaultValues is forwarded unchanged.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = GetPollByIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    companion object {
        // Top-level comments are sorted BEST and limited to the first commentsForLoad items, each
        // with at most childrenCount of its replies. language is used only for the text of
        // structuredDescription.
        val document: String
            get() = "query GetPollById(\$id: ID!, \$language: Language, \$childrenCount: Int!, \$commentsForLoad: Int!, \$superTagForComments: String) { pollQueries { get(input: { contentIDOrHRU: \$id } ) { __typename ...PollFeedFragment topLevelComments(input: { sort: BEST pagination: { ByCursor: { first: \$commentsForLoad }  }  repliesLimit: \$childrenCount superTag: \$superTagForComments } ) { __typename ...CommentsPageFragment } } } }  fragment PollContentOptionFragment on PollOption { __typename ... on CustomPollOption { optionID optionText { defaultValue } pictureURL votes votesPercentage isChosen } ... on TagPollOption { isChosen votesPercentage votes optionID tag { id logo { url } title { defaultValue } } } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PollFeedFragment on CustomPoll { id pollType endsAt votingStatus options { __typename ...PollContentOptionFragment } title { defaultValue } isVoted totalVotes structuredDescription { __typename ...LocalizedSBFragment } publicationTime authPollType modifiedTime main mainSection commentsCount url pollAuthor: author { __typename ...AuthorFragment } tags { id logo { url } title { defaultValue } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }  fragment CommentsPageFragment on CommentsFeedPage { edges { node { __typename ...CommentFragment } repliesRef { comments { __typename ...CommentListFragment } } } pageInfo { hasNext { __typename ...BooleanFragment } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }  fragment CommentListFragment on CommentsFeedPage { items { comment { __typename ...CommentFragment } } pageInfo { flag { hasNext cursor total } } }  fragment BooleanFragment on PaginationByCursor { value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }"
    }

    /**
     * The chain Data, then PollQueries, then Get uses only non-nullable properties, so a parsed
     * result can be walked without null checks.
     */
    data class Data(val pollQueries: PollQueries) : Query.Data

    data class PollQueries(val get: Get)

    /**
     * __typename is kept beside the fragment because the document requests it before the
     * PollFeedFragment spread; that fragment carries the poll's options, description, author and
     * tags.
     */
    data class Get(
        val __typename: String,
        val topLevelComments: TopLevelComments,
        val pollFeedFragment: PollFeedFragment)

    /**
     * Typed CommentsPageFragment, which is the fragment spread on topLevelComments in the
     * document; its edges pair each comment with its replies, and pageInfo tells whether more
     * pages exist.
     */
    data class TopLevelComments(
        val __typename: String,
        val commentsFeedFragment: CommentsPageFragment)
}
