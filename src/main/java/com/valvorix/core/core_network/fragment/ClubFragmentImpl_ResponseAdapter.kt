/*
 * Converts ClubFragment, a team with an optional logo and tag, between JSON and Kotlin. The
 * ClubFragment adapter reads id, name and logo directly. It passes the tag object, buffered by
 * obj(true), to the Tag adapter, which reads __typename and id, rewinds, and lets
 * TagTeamInfoFragmentImpl_ResponseAdapter read the same object again. Writing mirrors this,
 * putting the tag-team fields into the same JSON object as __typename and id.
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

object ClubFragmentImpl_ResponseAdapter {
  object ClubFragment : Adapter<com.valvorix.core.core_network.fragment.ClubFragment> {
    /**
     * Indexes 0 to 3 in this list match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ClubFragment {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.ClubFragment.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tag object, which Tag.fromJson needs for its rewind();
          // nullable() lets a club without a tag parse.
          3 -> _tag = ClubFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"c1","name":"Lions","tag":null} yields logo = null and tag = null, while a
      // missing name fails through missingField.
      return com.valvorix.core.core_network.fragment.ClubFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ClubFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      ClubFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads a tag in two passes: first __typename and id, then the whole object again for the
   * tag-team fragment.
   */
  object Tag : Adapter<com.valvorix.core.core_network.fragment.ClubFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ClubFragment.Tag {
      var ___typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered tag object; this works only because the caller uses
      // obj(true).
      reader.rewind()
      // Called without obj() because the tag object is already open, so the fragment reads from
      // the same object as __typename and id.
      val _tagTeamInfoFragment = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename and id are checked only after the fragment has been read, so an error from the
      // fragment surfaces first.
      return com.valvorix.core.core_network.fragment.ClubFragment.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        tagTeamInfoFragment = _tagTeamInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ClubFragment.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields go into the same JSON object after __typename and id, with no nested
      // key.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
  }
}
