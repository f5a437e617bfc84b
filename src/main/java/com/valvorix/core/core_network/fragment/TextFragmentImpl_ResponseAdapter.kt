/*
 * Converts the text team fragment, with its nested tag and logo objects, to and from JSON. The
 * alias imports the data class TextFragment as Team, so Team below means the data type while the
 * object TextFragment is its adapter. TextFragment reads the top fields and delegates tag to Tag
 * and logo to Logo; Tag in turn delegates its logo to TagLogo. Tag reads its own three fields,
 * then rewinds and lets the TagTeamInfoFragment adapter read the same object, which is why
 * TextFragment wraps Tag with obj(true).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.TextFragment as Team

object TextFragmentImpl_ResponseAdapter {
  object TagLogo : Adapter<Team.TagLogo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team.TagLogo {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps whatever JSON value url holds, whether string, number, map or list,
          // without converting it to a fixed type.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Team.TagLogo(url = _url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team.TagLogo) {
      writer.name("url")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Tag : Adapter<Team.Tag> {
    /**
     * Positions 0 to 2 are the when cases in Tag.fromJson; any other tag fields are left to the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team.Tag {
      var ___typename: String? = null
      var _id: String? = null
      var _logo: Team.TagLogo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = TagLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the tag object so TagTeamInfoFragment reads it whole; this needs
      // the buffered reader that TextFragment sets up with Tag.obj(true).
      reader.rewind()
      val _tagTeamInfoFragment = TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)
      // __typename and id are required and throw through missingField when absent; logo may be
      // missing or null.
      return Team.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        logo = _logo,
        tagTeamInfoFragment = _tagTeamInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      TagLogo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      // Called with no name before it, so the fragment's output lands in the tag object after id
      // and logo.
      TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
  }

  object Logo : Adapter<Team.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team.Logo {
      var _main: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Team.Logo(main = _main)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team.Logo) {
      writer.name("main")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object TextFragment : Adapter<Team> {
    /**
     * Index order drives the when in fromJson: 0 id, 1 name, 2 tag, 3 logo, 4 madeToTheNextRound.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "tag", "logo", "madeToTheNextRound")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team {
      var _id: String? = null
      var _name: String? = null
      var _tag: Team.Tag? = null
      var _logo: Team.Logo? = null
      var _madeToTheNextRound: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tag object so Tag.fromJson can rewind over it; a JSON null tag
          // yields null without reaching Tag.
          2 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _madeToTheNextRound = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required. For example, {"id":"5","madeToTheNextRound":true} gives null name,
      // tag and logo, with madeToTheNextRound true.
      return Team(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        tag = _tag,
        logo = _logo,
        madeToTheNextRound = _madeToTheNextRound
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team) {
      // A null value is written as JSON null, so every key appears in the output even when its
      // value is absent.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("madeToTheNextRound")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.madeToTheNextRound)
    }
  }
}
