/*
 * Converts a poll object between JSON and PollFeedFragment, reading eighteen listed fields in any
 * order and writing them back in a fixed order. fromJson collects each field into a nullable local
 * and then builds the fragment. Any required field still null goes through missingField, which
 * throws; endsAt, title, publicationTime, modifiedTime and tags may stay null. Nested objects go
 * through their own adapters, and options, structuredDescription and pollAuthor are wrapped
 * buffered with obj(true) in both directions. toJson writes only names and values, so the caller
 * must open and close the enclosing object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.AuthPollType
import com.valvorix.core.core_network.type.PollType
import com.valvorix.core.core_network.type.VotingStatus
import com.valvorix.core.core_network.type.adapter.AuthPollTypeAdapter
import com.valvorix.core.core_network.type.adapter.PollTypeAdapter
import com.valvorix.core.core_network.type.adapter.VotingStatusAdapter

object PollFragmentAdapter: Adapter<PollFeedFragment>
{
    /**
     * Order matters here: selectName returns a name's index in this list, and the when branches in
     * fromJson are keyed by those indexes. Adding, removing or reordering a name therefore means
     * renumbering the branches to match.
     */
    private val RESPONSE_NAMES = listOf("id", "pollType", "endsAt", "votingStatus", "options", "title",
        "isVoted", "totalVotes", "structuredDescription", "publicationTime", "authPollType", "modifiedTime",
        "main", "mainSection", "commentsCount", "url", "pollAuthor", "tags",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollFeedFragment
    {
        // Each local starts as null so the build step can tell a field that never appeared from
        // one that did; a name that appears twice keeps its last value.
        var id: String? = null
        var pollType: PollType? = null
        var endsAt: Any? = null
        var votingStatus: VotingStatus? = null
        var options: List<PollOption>? = null
        var title: PollFeedFragment.Title? = null
        var isVoted: Boolean? = null
        var totalVotes: Int? = null
        var structuredDescription: PollFeedFragment.StructuredDescription? = null
        var publicationTime: Any? = null
        var authPollType: AuthPollType? = null
        var modifiedTime: Any? = null
        var main: Boolean? = null
        var mainSection: Boolean? = null
        var commentsCount: Int? = null
        var url: String? = null
        var pollAuthor: PollFeedFragment.PollAuthor? = null
        var tags: List<PollTag>? = null

        while (true)
        {
            // Names are matched in whatever order the JSON gives them; any result other than 0 to
            // 17, including the end of the object, leaves the loop.
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pollType = PollTypeAdapter.fromJson(reader, customScalarAdapters)
                // endsAt, publicationTime and modifiedTime are read as untyped values by
                // NullableAnyAdapter, so a string, a number or null passes through without
                // conversion.
                2 -> endsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> votingStatus = VotingStatusAdapter.fromJson(reader, customScalarAdapters)
                // options is a required list of buffered objects. An empty array gives an empty
                // list, which passes the missingField check because only null triggers it.
                4 -> options = PollOptionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                5 -> title = PollTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> isVoted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> structuredDescription = StructuredDescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                9 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> authPollType = AuthPollTypeAdapter.fromJson(reader, customScalarAdapters)
                11 -> modifiedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> main = BooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> mainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                15 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> pollAuthor = PollAuthorAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // tags is the only list wrapped in nullable(), so a JSON null is allowed here and
                // reaches the fragment as null.
                17 -> tags = PollTagAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Required fields fall back to missingField, so a response lacking url, for example, fails
        // here and names that field. Only null triggers the fallback, so isVoted = false or
        // commentsCount = 0 are kept as read.
        return PollFeedFragment(
            id = id ?: missingField(reader, "id"),
            pollType = pollType ?: missingField(reader, "pollType"),
            endsAt = endsAt,
            votingStatus = votingStatus ?: missingField(reader, "votingStatus"),
            options = options ?: missingField(reader, "options"),
            title = title,
            isVoted = isVoted ?: missingField(reader, "isVoted"),
            totalVotes = totalVotes ?: missingField(reader, "totalVotes"),
            structuredDescription = structuredDescription ?: missingField(reader, "structuredDescription"),
            publicationTime = publicationTime,
            authPollType = authPollType ?: missingField(reader, "authPollType"),
            modifiedTime = modifiedTime,
            main = main ?: missingField(reader, "main"),
            mainSection = mainSection ?: missingField(reader, "mainSection"),
            commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
            url = url ?: missingField(reader, "url"),
            pollAuthor = pollAuthor ?: missingField(reader, "pollAuthor"),
            tags = tags,

        )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including null optional ones, which come out as
     * JSON null through their nullable or NullableAnyAdapter wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollFeedFragment)
    {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("pollType")
        PollTypeAdapter.toJson(writer, customScalarAdapters, value.pollType)

        writer.name("endsAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endsAt)

        writer.name("votingStatus")
        VotingStatusAdapter.toJson(writer, customScalarAdapters, value.votingStatus)

        writer.name("options")
        PollOptionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.options)

        writer.name("title")
        PollTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.title)

        writer.name("isVoted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isVoted)

        writer.name("totalVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalVotes)

        writer.name("structuredDescription")
        StructuredDescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)

        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)

        writer.name("authPollType")
        AuthPollTypeAdapter.toJson(writer, customScalarAdapters, value.authPollType)

        writer.name("modifiedTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.modifiedTime)

        writer.name("main")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.main)

        writer.name("mainSection")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.mainSection)

        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("pollAuthor")
        PollAuthorAdapter.obj(true).toJson(writer, customScalarAdapters, value.pollAuthor)

        writer.name("tags")
        PollTagAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)

    }
}
