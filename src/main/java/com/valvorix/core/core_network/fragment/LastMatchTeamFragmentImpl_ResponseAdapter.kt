/*
 * Converts LastMatchTeamFragment and its nested team, name, logo and tag objects to and from JSON,
 * one Adapter object per class. Each fromJson collects known keys with selectName until the object
 * ends, then builds the class, using missingField for the required keys: goals, the team's id and
 * name, the name's title and the tag's __typename. The root adapter opens no object itself, so it
 * can read from a reader already inside an object, which is how the home and away adapters of
 * LastMatchesFragment pass it their rewound readers. Tag works the same way one level down,
 * handing its rewound reader to TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LastMatchTeamFragmentImpl_ResponseAdapter {
  /**
   * team and penalty are optional and may be null, but goals must be present as a number; an
   * object {"goals": 2} gives team = null, penalty = null, goals = 2.
   */
  object LastMatchTeamFragment : Adapter<com.valvorix.core.core_network.fragment.LastMatchTeamFragment> {
    val RESPONSE_NAMES: List<String> = listOf("team", "penalty", "goals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchTeamFragment {
      var _team: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Team? = null
      var _penalty: Int? = null
      var _goals: Int? = null

      // Keys outside RESPONSE_NAMES, such as a __typename left in the object by the caller, are
      // skipped by selectName, so this loop reads only the three fields it knows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = LastMatchTeamFragmentImpl_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _penalty = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _goals = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchTeamFragment(
        team = _team,
        penalty = _penalty,
        goals = _goals ?: missingField(reader, "goals")
      )
    }

    /**
     * Writes team, penalty and goals into whatever object the caller has open; when called from
     * HomeTeam or AwayTeam they land next to __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchTeamFragment) {
      writer.name("team")
      LastMatchTeamFragmentImpl_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("penalty")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penalty)
      writer.name("goals")
      IntAdapter.toJson(writer, customScalarAdapters, value.goals)
    }
  }

  /**
   * id and name are required; a logo or extra that is absent or null stays null.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Team {
      var _id: String? = null
      var _name: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Name? = null
      var _logo: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Logo? = null
      var _extra: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name is a non-nullable object read, so a JSON null here fails at the object read
          // rather than reaching missingField.
          1 -> _name = LastMatchTeamFragmentImpl_ResponseAdapter.Name.obj().fromJson(reader, customScalarAdapters)
          2 -> _logo = LastMatchTeamFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _extra = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Team(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        extra = _extra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      LastMatchTeamFragmentImpl_ResponseAdapter.Name.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      LastMatchTeamFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("extra")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }

  object Name : Adapter<com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Name> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Name {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Name(
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Name) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Both keys are optional; the tag uses obj(true) because Tag rewinds its object to read a second
   * fragment from it.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Logo {
      var _url: String? = null
      var _tag: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _tag = LastMatchTeamFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Logo(
        url = _url,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("tag")
      LastMatchTeamFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads __typename, then rewinds the buffered tag object and lets
   * TagTeamInfoFragmentImpl_ResponseAdapter read the same keys, so the fragment's fields sit
   * beside __typename in one object.
   */
  object Tag : Adapter<com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Tag {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the tag object and find
      // no keys.
      reader.rewind()
      val _tagTeamInfoFragment = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment read, so a tag lacking it still runs that
      // read first.
      return com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tagTeamInfoFragment = _tagTeamInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchTeamFragment.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same tag object right after __typename, the flat
      // shape fromJson expects.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
  }
}
