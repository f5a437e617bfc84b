/*
 * Reads and writes TeamFragment.Main, whose one field, main, is a required string. fromJson keeps
 * asking selectName for a listed name until it gets none, then throws through missingField if main
 * never appeared. toJson writes only the name and its value, so the reader and writer must already
 * be inside an object that the caller opens and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainFragmentAdapter2: Adapter<TeamFragment.Main>
{
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFragment.Main
    {
        var main: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TeamFragment.Main(main = main ?: missingField(reader, "main"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFragment.Main)
    {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)

    }
}
