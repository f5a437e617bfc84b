/*
 * Reads and writes the single required string field "main" of LineUpFragment.Main, and fails the
 * parse when that field is absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainFragmentAdapter : Adapter<LineUpFragment.Main> {

    private val MAIN_NAMES = buildList { add("main") }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Main {
        var main: String? = null
        while (true) {
            when (reader.selectName(MAIN_NAMES)) {
                // StringAdapter reads the value here; a JSON null leaves main as null, which the
                // check below treats like a missing field.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a Main is never built without a value.
        if (main == null) {
            missingField(reader, "main")
        }
        return LineUpFragment.Main(main)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Main) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
