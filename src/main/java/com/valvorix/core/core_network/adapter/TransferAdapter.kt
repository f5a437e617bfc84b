/*
 * Converts TransfersQuery.Transfer to and from a JSON object with nine keys: the dates,
 * occupation, transfer type, value and currency, plus the player and the two clubs involved.
 * fromJson fills one local per key, then requires occupation, transferType, transferValue and
 * transferCurrency, while the dates and the three nested objects may be null or absent. toJson
 * writes all nine keys, including those that are null. The nested objects are parsed by delegate
 * adapters at the end of the file.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

object TransferAdapter: Adapter<TransfersQuery.Transfer> {
    /**
     * Indexes 0 to 8 in this list are the branch numbers in fromJson, so inserting a key means
     * renumbering every branch after it.
     */
    private val RESPONSE_NAMES = listOf(
        "startDate",
        "endDate",
        "occupation",
        "transferType",
        "transferValue",
        "transferCurrency",
        "player",
        "team",
        "teamOut"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Transfer {
        var startDate: String? = null
        var endDate: String? = null
        var occupation: String? = null
        var transferType: TransferType? = null
        var transferValue: String? = null
        var transferCurrency: String? = null
        var player: TransfersQuery.Player? = null
        var team: TransfersQuery.Team? = null
        var teamOut: TransfersQuery.TeamOut? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts JSON null here, and an absent key also leaves the
                // value null, so the result cannot tell the two cases apart.
                0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
                // TransferTypeAdapter turns the JSON value into the TransferType enum. Unlike the
                // dates, this field is required.
                3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                // transferValue is read as a required string, not as a number.
                4 -> transferValue = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().nullable() lets each of player, team and teamOut be JSON null. When the
                // value is an object, obj() reads its fields with the delegate adapter.
                6 -> player = TransferPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> team = TransferTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> teamOut = TransferTeamOutAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object holding only occupation, transferType, transferValue and transferCurrency
        // yields a Transfer with null dates, player, team and teamOut. Dropping any one of those
        // four keys throws instead.
        return TransfersQuery.Transfer(
            startDate = startDate,
            endDate = endDate,
            occupation = occupation ?: missingField(reader, "occupation"),
            transferType = transferType ?: missingField(reader, "transferType"),
            transferValue = transferValue ?: missingField(reader, "transferValue"),
            transferCurrency = transferCurrency ?: missingField(reader, "transferCurrency"),
            player = player,
            team = team,
            teamOut = teamOut
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Transfer) {
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("occupation")
        StringAdapter.toJson(writer, customScalarAdapters, value.occupation)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("transferValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)
        writer.name("transferCurrency")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
        // A null player, team or teamOut is still written under its key through the nullable()
        // wrapper, so the output always carries all nine keys.
        writer.name("player")
        TransferPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        TransferTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("teamOut")
        TransferTeamOutAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamOut)
    }
}

/**
 * The adapters TransferAdapter uses for the player and the two clubs of a transfer: those of
 * TransfersQuery_ResponseAdapter.
 */
object TransferPlayerAdapter : Adapter<TransfersQuery.Player> by TransfersQuery_ResponseAdapter.Player

/**
 * Class delegation forwards both fromJson and toJson to the response adapter unchanged, so any
 * change to how these objects are parsed has to be made there.
 */
object TransferTeamAdapter : Adapter<TransfersQuery.Team> by TransfersQuery_ResponseAdapter.Team

object TransferTeamOutAdapter : Adapter<TransfersQuery.TeamOut> by TransfersQuery_ResponseAdapter.TeamOut
