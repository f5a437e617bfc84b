/*
 * Describes the query that loads one post, including body, footer, authors, blog, tags, reactions
 * and the first page of best comments, together with the signed-in user's id, in one request. Many
 * nested properties reuse classes from GetNewsByIdQuery, so the fragments inlined in the document
 * must produce the shapes those classes are decoded into. Apollo writes the variables through
 * GetPostByIdVariablesAdapter, sends document() or id(), and decodes the reply with adapter() into
 * Data, whose two roots, usersQueries and postQueries, are filled independently.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPostByIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPostByIdVariablesAdapter
import com.valvorix.core.core_network.fragment.ReactionsFragment
import com.valvorix.core.core_network.type.Language

/**
 * One post with its first page of best comments, and the signed-in user, who may be one of its
 * authors. The body, tag and comment parts have the shapes of GetNewsById's.
 */
data class GetPostByIdQuery(
    val id: String,
    val language: Optional<Language?> = Optional.Absent,
    val commentsForLoad: Int,
    val repliesLimit: Int,
    val superTagForComments: Optional<String?> = Optional.Absent,
) : Query<GetPostByIdQuery.Data> {

    /**
     * The root field has no selections, so the document and GetPostByIdQuery_ResponseAdapter alone
     * define the reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * The id and name are literals here rather than companion constants. name() has to match the
     * operation named in document, GetPostById, because GraphQL picks the operation by that name.
     */
    override fun id(): String = "8b2d4f6a1c3e5a7b9d0f2e4c6a8b0d1f3e5c7a9b2d4f6e8a0c1b3d5f7e9a2c4b"

    override fun name(): String = "GetPostById"

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<Data> = GetPostByIdQuery_ResponseAdapter.Data.obj()

    /**
     * language and superTagForComments default to Optional.Absent, Apollo's form for leaving a
     * variable out, while Optional.Present(null) sends an explicit null. commentsForLoad and
     * repliesLimit are plain Ints because the document declares them Int!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        GetPostByIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    companion object {
        // \$ keeps each dollar sign literal. $language feeds defaultValue(language:) for the
        // structuredDescription and footer items. topLevelComments always sorts by BEST: with
        // commentsForLoad = 20 and repliesLimit = 3 it asks for first: 20 and repliesLimit: 3, and
        // superTag receives $superTagForComments.
        val document: String
            get() = "query GetPostById(\$id: ID!, \$language: Language, \$commentsForLoad: Int!, \$repliesLimit: Int!, \$superTagForComments: String) { usersQueries { current { id } } postQueries { get(input: { contentIDOrHRU: \$id } ) { id title label url status commentsCount publicationTime mainSport { id } placeholder { text image } structuredDescription { __typename ...LocalizedSBFragment } footer { __typename ...LocalizedSBFragment } authors { author { __typename ...AuthorFragment } } blog { id title avatar } tags { id hru title logo type statObject { id } } reactions { __typename ...ReactionsFragment } topLevelComments(input: { sort: BEST first: \$commentsForLoad repliesLimit: \$repliesLimit superTag: \$superTagForComments } ) { page { __typename ...CommentsPageFragment } } } } }  fragment CommentsPageFragment on CommentsFeedPage { edges { node { __typename ...CommentFragment } repliesRef { comments { __typename ...CommentListFragment } } } pageInfo { hasNext { __typename ...BooleanFragment } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }  fragment CommentListFragment on CommentsFeedPage { items { comment { __typename ...CommentFragment } } pageInfo { flag { hasNext cursor total } } }  fragment BooleanFragment on PaginationByCursor { value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }

    /**
     * Both roots are nullable, so the post can arrive without the current user and the user
     * without the post.
     */
    data class Data(val usersQueries: UsersQueries?, val postQueries: PostQueries?) : Query.Data

    /**
     * current selects only { id }, the same selection as mainSport, and both are typed as
     * GetNewsByIdQuery.MainSport.
     */
    data class UsersQueries(val current: GetNewsByIdQuery.MainSport?)

    /**
     * get is null when the server finds nothing for the id, which the document passes as
     * contentIDOrHRU.
     */
    data class PostQueries(val get: Get?)

    /**
     * Properties follow the order of the selection on get. structuredDescription and footer share
     * GetNewsByIdQuery.Body because both spread LocalizedSBFragment.
     */
    data class Get(
        val id: String,
        val title: String?,
        val label: String?,
        val url: String?,
        val status: String?,
        val commentsCount: Int?,
        val publicationTime: Int?,
        val mainSport: GetNewsByIdQuery.MainSport?,
        val placeholder: Placeholder?,
        val structuredDescription: GetNewsByIdQuery.Body?,
        val footer: GetNewsByIdQuery.Body?,
        val authors: List<Author>?,
        val blog: Blog?,
        val tags: List<GetNewsByIdQuery.Tag>?,
        val reactions: Reactions?,
        val topLevelComments: GetNewsByIdQuery.TopLevelComments?,
    )

    data class Placeholder(val text: String?, val image: String?)

    /**
     * Each authors entry wraps AuthorFragment, whose user field is aliased author. Its data is
     * decoded into GetNewsByIdQuery.NewsAuthor.
     */
    data class Author(val author: GetNewsByIdQuery.NewsAuthor?)

    data class Blog(val id: String, val title: String?, val avatar: String?)

    /**
     * Reactions keeps __typename beside ReactionsFragment, which holds likeCount, dislikeCount and
     * userReaction.reactionType. The same fragment also fills the vote field on comments.
     */
    data class Reactions(val __typename: String, val reactionsFragment: ReactionsFragment)
}
