/*
 * Converts TeamDataFragment.TeamData to and from JSON, where one object holds a __typename beside
 * fields that TeamFragmentAdapter handles. Writing puts __typename first and then lets the team
 * adapter add its keys to the same object. Reading picks out __typename, rewinds, and decodes the
 * team from that same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamDataAdapter : Adapter<TeamDataFragment.TeamData> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TeamDataFragment.TeamData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TeamFragmentAdapter.toJson(writer, customScalarAdapters, value.team)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamDataFragment.TeamData {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the object from the start for the fragment's own fields
        reader.rewind()
        // This second pass needs a fully buffered reader that can rewind, such as obj(true)
        // provides. The __typename check runs after the team decode, so team errors surface before
        // a missing __typename.
        val __team = TeamFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename_ == null) {
            missingField(reader, "__typename")
        }
        return TeamDataFragment.TeamData(
          typename = typename_,
          team = __team
        )
    }
}
