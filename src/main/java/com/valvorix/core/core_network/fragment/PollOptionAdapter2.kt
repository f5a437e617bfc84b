/*
 * Converts one poll option, PollContentOptionFragment.PollOption, to and from JSON with five
 * required fields: isChosen, votesPercentage, votes, optionID and a nested tag object. fromJson
 * gathers values into nullable locals until selectName stops matching, then rejects any that
 * stayed null. toJson emits the fields in list order and hands the tag to PollOptionTagAdapter
 * through obj().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PollOptionAdapter2 : Adapter<PollContentOptionFragment.PollOption> {
    /**
     * The branches below map index 0 to isChosen through index 4 to tag, so this list and those
     * branches must change together.
     */
    private val RESPONSE_NAMES = listOf<String>("isChosen", "votesPercentage", "votes", "optionID", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PollContentOptionFragment.PollOption {
        var isChosen: Boolean? = null
        var votesPercentage: Int? = null
        var votes: Int? = null
        var optionID: String? = null
        var tag: PollContentOptionFragment.PollOptionTag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isChosen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // votesPercentage is kept exactly as sent; nothing here compares it with votes or
                // checks it against a 0 to 100 range.
                1 -> votesPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> votes = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> optionID = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the braces of the tag object around PollOptionTagAdapter,
                // which reads only the fields inside.
                4 -> tag = PollOptionTagAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PollContentOptionFragment.PollOption(
            isChosen = isChosen ?: missingField(reader, "isChosen"),
            votesPercentage = votesPercentage ?: missingField(reader, "votesPercentage"),
            votes = votes ?: missingField(reader, "votes"),
            optionID = optionID ?: missingField(reader, "optionID"),
            tag = tag ?: missingField(reader, "tag")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PollContentOptionFragment.PollOption
    ) {
        writer.name("isChosen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isChosen)
        writer.name("votesPercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.votesPercentage)
        writer.name("votes")
        IntAdapter.toJson(writer, customScalarAdapters, value.votes)
        writer.name("optionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionID)
        writer.name("tag")
        PollOptionTagAdapter.obj().toJson(writer, customScalarAdapters, value.tag)
    }
}
