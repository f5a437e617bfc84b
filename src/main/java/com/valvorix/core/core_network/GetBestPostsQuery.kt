/*
 * Sends one GraphQL read of popular posts through the Apollo client. serializeVariables writes the
 * variables, document() supplies the query text, and the adapter from adapter() parses the reply
 * into Data, PostQueries, BestPosts and Post. Those classes follow the shape of DOCUMENT field by
 * field, so any change to the query string needs a matching change here and in the response
 * adapter. As a data class, two queries with equal sports and sportLimit are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetBestPostsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.PostFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

/**
 * The most popular posts, sportLimit of them, of one sport or of all when sports is absent.
 */
data class GetBestPostsQuery(
    val sports: Optional<SportID?> = Optional.Absent,
    val sportLimit: Int,
) : Query<GetBestPostsQuery.Data> {
    /**
     * Describes the root as the field "data" on the schema's Query type, with an empty selection
     * list, so the field tree built here has no child fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val bestPosts: BestPosts?,
    )

    data class BestPosts(
        val items: List<Post>?,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class MainSport(
        val id: String?,
        val slug: String?,
    )

    data class User(
        val id: String,
        val name: String,
    )

    data class Author(
        val user: User?,
    )

    data class Text(
        val defaultValue: String?,
    )

    /**
     * __typename is read together with the tag, and the rest of each tag goes into postFragment
     * through the ...PostFragment spread.
     */
    data class TagItem(
        val __typename: String,
        val postFragment: PostFragment,
    )

    /**
     * publicationTime is in seconds.
     */
    data class Post(
        val id: String,
        val title: Title?,
        val mainSport: MainSport?,
        val authors: List<Author?>?,
        val publicationTime: Any,
        val announce: String?,
        val text: Text?,
        val tags: List<TagItem>?,
    )

    override fun adapter(): Adapter<Data> = GetBestPostsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "GetBestPosts"
    override fun id(): String = "get-best-posts"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        val sport = sports
        // Absent writes nothing for sports, Present(null) writes sports: null, and Present(id)
        // writes the id through SportIDAdapter. For example, sports = Optional.Present(null) with
        // sportLimit = 10 writes sports: null and then sportLimit: 10.
        if (sport is Optional.Present) {
            writer.name("sports")
            sport.value?.let { SportIDAdapter.toJson(writer, customScalarAdapters, it) } ?: writer.nullValue()
        }
        // sportLimit is Int! in the document and is always written. The query sends it as pageSize
        // for page 1 of feedPopular.
        writer.name("sportLimit")
        IntAdapter.toJson(writer, customScalarAdapters, sportLimit)
    }

    companion object {
        /**
         * bestPosts and text are aliases of feedPopular and seoDescription, so the Kotlin names
         * follow the aliases. Only posts with status PUBLISHED are requested.
         */
        const val DOCUMENT: String =
            "query GetBestPosts(\$sports: SportID, \$sportLimit: Int!) { postQueries { bestPosts: feedPopular(input: { sport: \$sports pagination: { ByPage: { page: 1 pageSize: \$sportLimit }  }  status: PUBLISHED } ) { items { id title { defaultValue } mainSport { id slug } authors { user { id name } } publicationTime announce text: seoDescription { defaultValue } tags { __typename ...PostFragment } } } } }  fragment PostFragment on Tag { url: hru title { defaultValue } type extra { person { nationalTeamNames { name { defaultValue } } role { id } } team { names { name { defaultValue } } teamType } } career { teamsList { teams { team { url name { defaultValue } type } } nationalTeam { url name { defaultValue } type } clubNames { name { defaultValue } } } } }"
    }
}
