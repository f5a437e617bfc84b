/*
 * Reads and writes StatBracketFragment.StatBracketData, an object whose "__typename" decides which
 * of two type-specific fragments, StatRound and SeasonBracket, get filled from the same JSON
 * object. fromJson first scans for the typename. Then, for each fragment whose possible type
 * matches, it rewinds the reader and hands the whole object to that fragment's adapter. toJson
 * writes the typename, followed by the fields of each non-null fragment, into one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object StatBracketAdapter : Adapter<StatBracketFragment.StatBracketData> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatBracketFragment.StatBracketData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike the other checks, this throws IllegalStateException directly when no "__typename"
        // was read, rather than going through missingField.
        typename ?: throw IllegalStateException("__typename was not found")
        // Each fragment is read only when the object's type matches it
        var statRound: StatRound? = null
        // evaluate is true when typename is among the listed types. With typename "statTRound",
        // only statRound is set and seasonBracket stays null.
        if (possibleTypes("statTRound").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // The scan above has already consumed the object's fields, so rewind returns to the
            // start of the current object before the fragment adapter reads it.
            reader.rewind()
            statRound = StatRoundAdapter.fromJson(reader, customScalarAdapters)
        }
        var seasonBracket: SeasonBracket? = null
        if (possibleTypes("statSeasonBracket").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            seasonBracket = SeasonBracketAdapter.fromJson(reader, customScalarAdapters)
        }
        return StatBracketFragment.StatBracketData(
            typename = typename,
            statRound = statRound,
            seasonBracket = seasonBracket
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatBracketFragment.StatBracketData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.statRound != null) {
            StatRoundAdapter.toJson(writer, customScalarAdapters, value.statRound)
        }
        if (value.seasonBracket != null) {
            SeasonBracketAdapter.toJson(writer, customScalarAdapters, value.seasonBracket)
        }
    }
}
