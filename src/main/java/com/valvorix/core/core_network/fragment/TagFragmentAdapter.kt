/*
 * Converts a tag object between JSON and TagFragment, pairing each of the seven listed names with
 * its own adapter in both directions. fromJson gathers values in any order, then requires id,
 * type, title and extra, throwing through missingField if any of them is absent. logo, sport and
 * statObject may be null. extra and statObject are wrapped buffered with obj(true), while title,
 * logo and sport are not. toJson writes all seven fields in list order inside an object the caller
 * opens.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter

object TagFragmentAdapter : Adapter<TagFragment>
{
    /**
     * selectName returns an index into this list, and the branches below are numbered 0 to 6 to
     * match, so any change to the list must be mirrored in those cases.
     */
    private val RESPONSE_NAMES = listOf("id", "type", "title", "logo", "sport", "extra", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment
    {
        var id: String? = null
        var type: TagType? = null
        var title: TagFragment.Title? = null
        var logo: TagFragment.Logo? = null
        var sport: TagFragment.Sport? = null
        var extra: TagFragment.TagPersonExtraHolder? = null
        var statObject: TagFragment.StatObject? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
                // title is required and not wrapped in nullable(), so this adapter expects an
                // object here, and an absent key reaches missingField below.
                2 -> title = TagTitleAdapter.obj().fromJson(reader, customScalarAdapters)

                3 -> logo = TagLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> sport = TagSportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // extra is buffered but not nullable, and an absent key reaches missingField. The
                // buffer lets TagPersonExtraAdapter rewind over the object if it needs to.
                5 -> extra = TagPersonExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // statObject is buffered and nullable, so a JSON null gives null, which the
                // constructor accepts.
                6 -> statObject = TagStatObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagFragment(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            sport = sport,
            extra = extra ?: missingField(reader, "extra"),
            statObject = statObject,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment)
    {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("type")
        TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("title")
        TagTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("logo")
        TagLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

        writer.name("sport")
        TagSportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sport)

        writer.name("extra")
        TagPersonExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)

        writer.name("statObject")
        TagStatObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
