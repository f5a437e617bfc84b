/*
 * Retrieves one news item with its author, structured bodies, tags and first page of comments.
 * serializeVariables delegates to GetNewsByIdVariablesAdapter, and GetNewsByIdDataAdapter reads
 * the reply into Data, NewsQueries and Get. Get's nested classes hold fragment values for the
 * author, the bodies and the comments page. The query text lives in the companion's document
 * property, while id() and name() return literals. As a data class, equality follows all five
 * constructor values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetNewsByIdDataAdapter
import com.valvorix.core.core_network.adapter.GetNewsByIdVariablesAdapter
import com.valvorix.core.core_network.fragment.AuthorFragment
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.fragment.LocalizedSBFragment
import com.valvorix.core.core_network.type.Language

/**
 * One news item with its first page of best comments. id is sent as contentIDOrHRU;
 * superTagForComments narrows the comments to one super tag, and language picks the text of the
 * structured bodies.
 */
data class GetNewsByIdQuery(
    val id: String,
    val language: Optional<Language?> = Optional.Absent,
    val commentsForLoad: Int,
    val repliesLimit: Int,
    val superTagForComments: Optional<String?> = Optional.Absent,
) : Query<GetNewsByIdQuery.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * id() returns the operation id. The id property holds the news id or HRU that is sent as $id.
     */
    override fun id(): String = "5f0c3e6b2d8a4e7f9b1c0d2e3f4a5b6c7d8e9f0a1b2c3d4e5f60718293a4b5c6"

    override fun name(): String = "GetNewsById"

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<Data> = GetNewsByIdDataAdapter.obj()

    /**
     * Written as an expression body, so it returns whatever the variables adapter call returns,
     * which must be Unit for this override.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        GetNewsByIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    companion object {
        // A getter rather than a const, so every document() call evaluates this property. Because
        // the body is one literal, each call yields the same text. $language is used only inside
        // LocalizedSBFragment, as the argument of defaultValue, so it affects the items of
        // structuredBody and additionalStructuredBody.
        val document: String
            get() = "query GetNewsById(\$id: ID!, \$language: Language, \$commentsForLoad: Int!, \$repliesLimit: Int!, \$superTagForComments: String) { newsQueries { get(input: { contentIDOrHRU: \$id } ) { id title publicationTime label url status commentsCount mainPhoto mainSport { id } video { url previewUrl } newsAuthor: author { __typename ...AuthorFragment } structuredBody { __typename ...LocalizedSBFragment } additionalStructuredBody { __typename ...LocalizedSBFragment } tags { id hru title logo type statObject { id } } topLevelComments(input: { sort: BEST first: \$commentsForLoad repliesLimit: \$repliesLimit superTag: \$superTagForComments } ) { page { __typename ...CommentsPageFragment } } } } }  fragment CommentsPageFragment on CommentsFeedPage { edges { node { __typename ...CommentFragment } repliesRef { comments { __typename ...CommentListFragment } } } pageInfo { hasNext { __typename ...BooleanFragment } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }  fragment CommentListFragment on CommentsFeedPage { items { comment { __typename ...CommentFragment } } pageInfo { flag { hasNext cursor total } } }  fragment BooleanFragment on PaginationByCursor { value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }

    data class Data(val newsQueries: NewsQueries?) : Query.Data

    data class NewsQueries(val get: Get?)

    /**
     * Only id is required; every other field may be null. publicationTime is read as an Int here.
     */
    data class Get(
        val id: String,
        val title: String?,
        val publicationTime: Int?,
        val label: String?,
        val url: String?,
        val status: String?,
        val commentsCount: Int?,
        val mainPhoto: String?,
        val mainSport: MainSport?,
        val video: Video?,
        val newsAuthor: NewsAuthor?,
        val structuredBody: Body?,
        val additionalStructuredBody: Body?,
        val tags: List<Tag>?,
        val topLevelComments: TopLevelComments?,
    )

    /** An object given by its id only: the main sport of the news, the stat object of a tag. */
    data class MainSport(val id: String)

    data class Video(val url: String?, val previewUrl: String?)

    /**
     * newsAuthor is the alias for the author field. Its data comes through AuthorFragment, where
     * the user is in turn aliased as author.
     */
    data class NewsAuthor(val __typename: String, val authorFragment: AuthorFragment)

    /**
     * Used for both structuredBody and additionalStructuredBody, since both select the same
     * LocalizedSBFragment.
     */
    data class Body(val __typename: String, val localizedSBFragment: LocalizedSBFragment)

    /**
     * The fields follow the tags selection, and only id is required.
     */
    data class Tag(
        val id: String,
        val hru: String?,
        val title: String?,
        val logo: String?,
        val type: String?,
        val statObject: MainSport?,
    )

    /**
     * Read from topLevelComments, which the document calls with sort BEST, first =
     * commentsForLoad, repliesLimit = repliesLimit and superTag = superTagForComments. For
     * example, commentsForLoad = 20 and repliesLimit = 3 send first: 20 and repliesLimit: 3.
     */
    data class TopLevelComments(val page: CommentsPageFragment?)
}
