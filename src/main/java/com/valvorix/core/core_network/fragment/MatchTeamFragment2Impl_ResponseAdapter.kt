/*
 * Converts MatchTeamFragment2 between JSON and Kotlin for Apollo, with one adapter object per data
 * class; the top adapter hands each sub-object to ShortName, Info, Link or TeamName. Each fromJson
 * collects fields in local nullable vars while selectName walks the object, then builds the data
 * class, and missingField throws for any required field never seen. Info and Link read their own
 * two fields, rewind, and read the same object again as a TagTeamInfoFragment, so their callers
 * wrap them with obj(true) to buffer the object. Each toJson writes fields in the fixed
 * RESPONSE_NAMES order, whatever order the input had.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object MatchTeamFragment2Impl_ResponseAdapter {
  object MatchTeamFragment2 : Adapter<com.valvorix.core.core_network.fragment.MatchTeamFragment2> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * key on those indices, so reordering it without renumbering the branches sends values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "fallbackName", "shortName", "logo", "teamNameFallback", "info", "link", "teamName")

    /**
     * Expects the reader to be inside the object already, since the caller's obj() wrapper opens
     * and closes it; JSON key order does not matter, and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamFragment2 {
      var _name: String? = null
      var _fallbackName: String? = null
      var _shortName: com.valvorix.core.core_network.fragment.MatchTeamFragment2.ShortName? = null
      var _logo: String? = null
      var _teamNameFallback: String? = null
      var _info: com.valvorix.core.core_network.fragment.MatchTeamFragment2.Info? = null
      var _link: com.valvorix.core.core_network.fragment.MatchTeamFragment2.Link? = null
      var _teamName: com.valvorix.core.core_network.fragment.MatchTeamFragment2.TeamName? = null

      while (true) {
        // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
        // fields, which ends the loop; for example, the key "link" gives 6 and is read by the
        // nullable, buffered Link adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fallbackName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortName = MatchTeamFragment2Impl_ResponseAdapter.ShortName.obj().fromJson(reader, customScalarAdapters)
          3 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _teamNameFallback = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the info object so Info.fromJson can rewind inside it; nullable()
          // lets a JSON null give a null info without entering Info.
          5 -> _info = MatchTeamFragment2Impl_ResponseAdapter.Info.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _link = MatchTeamFragment2Impl_ResponseAdapter.Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _teamName = MatchTeamFragment2Impl_ResponseAdapter.TeamName.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name, fallbackName, shortName and teamName must have been read, else missingField throws;
      // logo, teamNameFallback, info and link stay null when absent.
      return com.valvorix.core.core_network.fragment.MatchTeamFragment2(
        name = _name ?: missingField(reader, "name"),
        fallbackName = _fallbackName ?: missingField(reader, "fallbackName"),
        shortName = _shortName ?: missingField(reader, "shortName"),
        logo = _logo,
        teamNameFallback = _teamNameFallback,
        info = _info,
        link = _link,
        teamName = _teamName ?: missingField(reader, "teamName")
      )
    }

    /**
     * Writes into an object the caller opened, in RESPONSE_NAMES order, and nullable() writes JSON
     * null for each null optional value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamFragment2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("fallbackName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fallbackName)
      writer.name("shortName")
      MatchTeamFragment2Impl_ResponseAdapter.ShortName.obj().toJson(writer, customScalarAdapters, value.shortName)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("teamNameFallback")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamNameFallback)
      writer.name("info")
      MatchTeamFragment2Impl_ResponseAdapter.Info.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
      writer.name("link")
      MatchTeamFragment2Impl_ResponseAdapter.Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("teamName")
      MatchTeamFragment2Impl_ResponseAdapter.TeamName.obj().toJson(writer, customScalarAdapters, value.teamName)
    }
  }

  // Adapter for the shortName object; its only field may be null or missing, so an empty object {}
  // yields ShortName(null).
  object ShortName : Adapter<com.valvorix.core.core_network.fragment.MatchTeamFragment2.ShortName> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamFragment2.ShortName {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchTeamFragment2.ShortName(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamFragment2.ShortName) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  // Adapter for the info object, which combines the object's own __typename and name with a
  // TagTeamInfoFragment read from the same fields.
  object Info : Adapter<com.valvorix.core.core_network.fragment.MatchTeamFragment2.Info> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamFragment2.Info {
      var ___typename: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this object so the fragment adapter sees every field,
      // including those the loop above skipped; this needs the buffered reader that obj(true) sets
      // up.
      reader.rewind()
      val _logo = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename is required here, while a missing name stays null.
      return com.valvorix.core.core_network.fragment.MatchTeamFragment2.Info(
        __typename = ___typename ?: missingField(reader, "__typename"),
        name = _name,
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamFragment2.Info) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      // The fragment's fields go into the same object right after name, not under a key of their
      // own, matching how fromJson read them from one object.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.logo)
    }
  }

  // Same two-pass read as Info, with the fragment stored in teamInfo instead of logo; callers must
  // likewise wrap it with obj(true).
  object Link : Adapter<com.valvorix.core.core_network.fragment.MatchTeamFragment2.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamFragment2.Link {
      var ___typename: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val _teamInfo = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchTeamFragment2.Link(
        __typename = ___typename ?: missingField(reader, "__typename"),
        name = _name,
        teamInfo = _teamInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamFragment2.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.teamInfo)
    }
  }

  // Adapter for the teamName object, whose name is required: an object without it makes fromJson
  // throw through missingField.
  object TeamName : Adapter<com.valvorix.core.core_network.fragment.MatchTeamFragment2.TeamName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamFragment2.TeamName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchTeamFragment2.TeamName(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamFragment2.TeamName) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
