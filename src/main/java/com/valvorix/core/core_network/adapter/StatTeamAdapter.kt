/*
 * Converts a JSON object with one optional nested object to
 * GetTableBySeasonIdQuery.TeamStatContainer and back. The nested value is delegated to
 * TeamStatAdapter via obj().nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

object StatTeamAdapter : Adapter<GetTableBySeasonIdQuery.TeamStatContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.TeamStatContainer {
        // The local follows the JSON key stat_team, while the model property is teamStat; the two
        // are joined when the container is built.
        var stat_team: GetTableBySeasonIdQuery.TeamStat? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> stat_team = TeamStatAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // There is no missingField here: when stat_team is absent or null, teamStat is simply
        // null.
        return GetTableBySeasonIdQuery.TeamStatContainer(
            teamStat = stat_team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.TeamStatContainer) {
        // The written key is stat_team, not the property name, so it matches RESPONSE_FIELDS for
        // reading back.
        writer.name("stat_team")
        TeamStatAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamStat)
    }

    private val RESPONSE_FIELDS = listOf("stat_team")
}
