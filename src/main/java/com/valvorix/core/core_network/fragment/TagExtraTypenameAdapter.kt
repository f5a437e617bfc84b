/*
 * Reads a TeamNameFragment.Info by taking __typename first. Only when that type matches
 * TagTournamentExtra does it rewind the same object, so that TagTournamentExtraAdapter can read
 * its own fields from it. The reader must therefore support rewind, as a buffered obj(true) reader
 * does. toJson writes __typename and then lets the extra adapter add its fields to the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

// Reads __typename and, for a TagTournamentExtra, rewinds to read that fragment too
object TagExtraTypenameAdapter: Adapter<TeamNameFragment.Info>
{
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamNameFragment.Info
    {
        var __typename: String? = null
        var tagTournamentExtra: TeamNameFragment.TagTournamentExtra? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename cannot be matched against any type, so it fails here with its own
        // exception instead of through missingField.
        val key = __typename ?: throw IllegalStateException("__typename was not found")

        if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables,
                key, customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // Rewinding goes back to the start of the object, because the loop above has already
            // moved past __typename.
            reader.rewind()
            tagTournamentExtra = TagTournamentExtraAdapter.fromJson(reader, customScalarAdapters)
        }

        return TeamNameFragment.Info(__typename = key, tagTournamentExtra = tagTournamentExtra,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamNameFragment.Info)
    {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.tagTournamentExtra != null)
        {
            TagTournamentExtraAdapter.toJson(writer, customScalarAdapters, value.tagTournamentExtra)
        }
    }
}
