/*
 * Converts the club list of a ClubsFragment to and from JSON through one field named "club",
 * delegating each element to ClubAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClubsFragmentAdapter : Adapter<ClubsFragment.Data> {

    private val CLUB_NAMES = buildList { add("club") }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubsFragment.Data {
        var clubs: List<ClubsFragment.Club?>? = null
        while (true) {
            when (reader.selectName(CLUB_NAMES)) {
                // The chain reads inside out: ClubAdapter parses each object, each element may be
                // null, the elements form a list, and the list itself may be null.
                0 -> clubs = ClubAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "club" never appears, clubs stays null and is passed on as is, with no missing-field
        // check.
        return ClubsFragment.Data(clubs)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubsFragment.Data) {
        writer.name("club")
        ClubAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.clubs)
    }
}
