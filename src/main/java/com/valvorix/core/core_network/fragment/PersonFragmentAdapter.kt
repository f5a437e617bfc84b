/*
 * Converts a person's extra data between JSON and PersonFragment.TagPersonExtra. fromJson reads
 * dateBirth, dateDeath, firstName and lastName in any order, and toJson writes them back in that
 * fixed order. None of the four is required: an absent or null field stays null, so even an empty
 * object yields an instance with every field null. The two dates stay untyped through
 * NullableAnyAdapter, and the two names are nested objects read and written through nullable obj()
 * wrappers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PersonFragmentAdapter: Adapter<PersonFragment.TagPersonExtra>
{
    private val RESPONSE_NAMES = listOf("dateBirth", "dateDeath", "firstName", "lastName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment.TagPersonExtra
    {
        var dateBirth: Any? = null
        var dateDeath: Any? = null
        var firstName: PersonFragment.FirstName? = null
        var lastName: PersonFragment.LastName? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> dateBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = FirstNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> lastName = LastNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There are no missingField checks here, so a person that has only lastName still builds,
        // with the other three fields null.
        return PersonFragment.TagPersonExtra(
            dateBirth = dateBirth,
            dateDeath = dateDeath,
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment.TagPersonExtra)
    {
        writer.name("dateBirth")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateBirth)

        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)

        writer.name("firstName")
        FirstNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        LastNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)

    }
}
