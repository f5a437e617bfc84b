/*
 * Reads and writes PlayerDetailsQuery.MatchDetailsNode, whose JSON object holds both its own keys
 * and the fields of a person fragment. fromJson first picks out __typename, injuries, careers and
 * annualGrossEUR, then rewinds and has PersonFragmentAdapter read the same object again. toJson
 * writes the four keys and then lets the fragment adapter add its own fields to that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerDetailsQuery
import com.valvorix.core.core_network.fragment.PersonFragmentAdapter

object PlayerDetailsAdapter: Adapter<PlayerDetailsQuery.MatchDetailsNode> {

    private val RESPONSE_NAMES = listOf("__typename", "injuries", "careers", "annualGrossEUR")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerDetailsQuery.MatchDetailsNode {
        var typename: String? = null
        var injuries: List<PlayerDetailsQuery.Injury>? = null
        var careers: List<PlayerDetailsQuery.Career?>? = null
        var annualGross: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> injuries = PlayerInjuryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() on each level lets both the list and any single career be JSON null,
                // whereas the injuries list above allows neither.
                2 -> careers = PlayerCareerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> annualGross = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same object, so read it again from the start
        reader.rewind()
        // This call depends on the rewind above. Without it, the reader would already be past
        // every key and the fragment would see none of its fields.
        val personFragment = PersonFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The arguments are positional, so their order must match the constructor. careers and
        // annualGross stay null when their keys are absent, while typename and injuries throw
        // through missingField.
        return PlayerDetailsQuery.MatchDetailsNode(
            typename ?: missingField(reader, "__typename"),
            injuries ?: missingField(reader, "injuries"),
            careers,
            annualGross,
            personFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerDetailsQuery.MatchDetailsNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("injuries")
        PlayerInjuryAdapter.obj().list().toJson(writer, customScalarAdapters, value.injuries)
        writer.name("careers")
        PlayerCareerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.careers)
        writer.name("annualGrossEUR")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.annualGrossEUR)
        // No writer.name comes before this call, so the fragment's fields are written as siblings
        // of the keys above, not as a nested object.
        PersonFragmentAdapter.toJson(writer, customScalarAdapters, value.personFragment)
    }
}
