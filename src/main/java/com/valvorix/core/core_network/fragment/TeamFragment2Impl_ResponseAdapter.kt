/*
 * Converts TeamFragment2 to and from Apollo JSON. TeamFragment2.fromJson reads fields by name into
 * local nullable slots and then builds the data class, failing through missingField only when id
 * never arrived. The media link is read as a buffered object, so MediaLink.fromJson can take
 * __typename, rewind to the object's start and hand the same fields to the TagTeamInfoFragment
 * adapter. toJson writes the fields back in a fixed order, with the fragment's fields written flat
 * inside the media link object.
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

object TeamFragment2Impl_ResponseAdapter {
  object TeamFragment2 : Adapter<com.valvorix.core.core_network.fragment.TeamFragment2> {
    /**
     * The index in this list is what selectName returns, so the when branches below must follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "mediaLink", "fallbackName", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment2 {
      var _id: String? = null
      var _mediaLink: com.valvorix.core.core_network.fragment.TeamFragment2.MediaLink? = null
      var _fallbackName: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object, which the rewind inside MediaLink.fromJson needs;
          // nullable() maps a JSON null to a null media link.
          1 -> _mediaLink = TeamFragment2Impl_ResponseAdapter.MediaLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _fallbackName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment2(
        id = _id ?: missingField(reader, "id"),
        mediaLink = _mediaLink,
        fallbackName = _fallbackName,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mediaLink")
      TeamFragment2Impl_ResponseAdapter.MediaLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.mediaLink)
      writer.name("fallbackName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fallbackName)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object MediaLink : Adapter<com.valvorix.core.core_network.fragment.TeamFragment2.MediaLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment2.MediaLink {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the fragment adapter reads it from its
      // first field again, rather than from wherever the loop above stopped.
      reader.rewind()
      val _teamInfo = TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.TeamFragment2.MediaLink(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamInfo = _teamInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment2.MediaLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first: the fragment's fields go into the same object as __typename,
      // matching how fromJson read them.
      TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.teamInfo)
    }
  }
}
