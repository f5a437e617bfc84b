/*
 * Sends the notification settings update for one device token. serializeVariables always writes
 * token and writes each optional variable only when it is set. DOCUMENT places these variables
 * into updateSettings' input object. The response adapter reads back the token the server returns.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UpdateNotificationSettingsMutation_ResponseAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Switches the push kinds of one device token. A null switch is left out, so the server keeps its
 * value; tags are the team tags the matches pushes follow.
 */
data class UpdateNotificationSettingsMutation(
    val token: String,
    val language: Language? = null,
    val matches: Boolean? = null,
    val secondaryMatches: Boolean? = null,
    val news: Boolean? = null,
    val social: Boolean? = null,
    val tags: List<String>? = null,
) : Mutation<UpdateNotificationSettingsMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val notificationsMutations: NotificationsMutations?
    ) : Mutation.Data

    data class NotificationsMutations(
        val updateSettings: UpdateSettings?
    )

    data class UpdateSettings(
        val token: String?
    )

    override fun adapter(): Adapter<Data> = UpdateNotificationSettingsMutation_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "UpdateNotificationSettings"
    override fun id(): String = "update-notification-settings"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // token is written on every call, since the document declares $token as String!.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        // language is written only when set, through LanguageTypeAdapter, which turns the Language
        // value into JSON.
        language?.let {
            writer.name("language")
            LanguageTypeAdapter.toJson(writer, customScalarAdapters, it)
        }
        // The names in these pairs must match the variable names in DOCUMENT. Example:
        // UpdateNotificationSettingsMutation("abc", news = false) writes token "abc" and news
        // false. false is not null, so it is sent, while matches, secondaryMatches and social are
        // skipped. Keys come out in the order token, language, the four switches, tags.
        listOf(
            "matches" to matches,
            "secondaryMatches" to secondaryMatches,
            "news" to news,
            "social" to social,
        ).forEach { (name, value) ->
            if (value != null) {
                writer.name(name)
                BooleanAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
        // tags go out as a JSON list of strings, and the document's [ID!] values are strings on
        // the wire. An empty list is not null, so it is still written.
        tags?.let {
            writer.name("tags")
            StringAdapter.list().toJson(writer, customScalarAdapters, it)
        }
    }

    companion object {
        const val DOCUMENT: String =
            "mutation UpdateNotificationSettings(\$token: String!, \$language: Language, \$matches: Boolean, \$secondaryMatches: Boolean, \$news: Boolean, \$social: Boolean, \$tags: [ID!]) { notificationsMutations { updateSettings(input: { token: \$token language: \$language matches: \$matches secondaryMatches: \$secondaryMatches news: \$news social: \$social tags: \$tags } ) { token } } }"
    }
}
