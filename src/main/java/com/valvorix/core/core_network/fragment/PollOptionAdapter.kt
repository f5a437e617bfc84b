/*
 * Converts between JSON and PollFragment.PollOption, a poll choice with an id, a nested text
 * object, a picture value, two integer counts and a chosen flag. fromJson reads the fields of an
 * already opened object in any order, then requires five of the six fields to be present before it
 * builds the option. toJson writes all six names in list order. The nested "optionText" object
 * goes through PollOptionTextAdapter wrapped by obj(), which handles its braces.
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PollOptionAdapter : Adapter<PollFragment.PollOption> {
    /**
     * The index of each name is its branch number in fromJson, so the list and the branches must
     * change together.
     */
    private val RESPONSE_NAMES =
        listOf("optionID", "optionText", "pictureURL", "votes", "votesPercentage", "isChosen")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PollFragment.PollOption {
        var optionId: String? = null
        var optionText: PollFragment.PollOptionText? = null
        var pictureUrl: Any? = null
        var votes: Int? = null
        var votesPercentage: Int? = null
        var isChosen: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> optionId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Because this adapter is not wrapped in nullable(), a JSON null for "optionText"
                // is not accepted here.
                1 -> optionText =
                    PollOptionTextAdapter.obj().fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter takes any JSON value, null included. This field is not
                // checked below, so pictureUrl stays null when it is absent.
                2 -> pictureUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> votes = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> votesPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> isChosen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each check throws through missingField. False and 0 are values, not null, so
        // {"optionID":"a","optionText":{…},"votes":0,"votesPercentage":0,"isChosen":false} passes,
        // with pictureUrl left null.
        if (optionId == null) {
            missingField(reader, "optionID")
        }
        if (optionText == null) {
            missingField(reader, "optionText")
        }
        if (votes == null) {
            missingField(reader, "votes")
        }
        if (votesPercentage == null) {
            missingField(reader, "votesPercentage")
        }
        if (isChosen == null) {
            missingField(reader, "isChosen")
        }
        return PollFragment.PollOption(
            optionId = optionId,
            optionText = optionText,
            pictureUrl = pictureUrl,
            votes = votes,
            votesPercentage = votesPercentage,
            isChosen = isChosen
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PollFragment.PollOption
    ) {
        writer.name("optionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
        writer.name("optionText")
        PollOptionTextAdapter.obj().toJson(writer, customScalarAdapters, value.optionText)
        writer.name("pictureURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
        writer.name("votes")
        IntAdapter.toJson(writer, customScalarAdapters, value.votes)
        writer.name("votesPercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.votesPercentage)
        writer.name("isChosen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isChosen)
    }
}
