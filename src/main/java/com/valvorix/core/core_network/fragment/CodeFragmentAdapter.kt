/*
 * Converts between JSON and CodeInfo.CodeInfoData, whose one field is the required string "code".
 * Both methods work on the fields of an object that the caller opens and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CodeFragmentAdapter : Adapter<CodeInfo.CodeInfoData> {
    /**
     * Each name's position in this list is the index that selectName returns, and it matches the
     * numbered branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf("code")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CodeInfo.CodeInfoData {
        var code: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so an object without "code" fails instead of producing data with a
        // null code.
        if (code == null) {
            missingField(reader, "code")
        }
        return CodeInfo.CodeInfoData(
            code = code
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CodeInfo.CodeInfoData
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
