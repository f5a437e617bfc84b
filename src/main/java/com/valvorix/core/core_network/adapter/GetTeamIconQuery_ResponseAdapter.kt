/*
 * Converts the JSON response of GetTeamIconQuery to and from its Kotlin model, with one adapter
 * per nesting level. Data reads "stat", Stat reads "football", Football reads "stat_team",
 * Stat_team reads "logo", and Logo reads the "webp" string. Each fromJson scans the names of the
 * current object with selectName. It hands each matched value to the next adapter, wrapped in
 * obj(), which opens and closes that nested object. toJson walks the same path and writes the same
 * names. Only Football's "stat_team" may be null or absent; any other field that is absent makes
 * missingField throw, which ends the parse.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

object GetTeamIconQuery_ResponseAdapter {
  object Logo : Adapter<GetTeamIconQuery.Logo> {
    /**
     * The position of each name in this list is the index selectName returns for it, so the when
     * branch 0 below is tied to "webp"; adding a name needs a branch with its new index.
     */
    val RESPONSE_NAMES: List<String> = listOf("webp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Logo {
      var _webp: String? = null

      // The loop runs until selectName gives a result outside this list's indexes, which ends the
      // object; if "webp" repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _webp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so an object without "webp" fails here instead of producing a Logo
      // with a null webp.
      return GetTeamIconQuery.Logo(
        webp = _webp ?: missingField(reader, "webp")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Logo) {
      // There is no beginObject here because the caller's obj() wrapper has already opened the
      // object that this name is written into.
      writer.name("webp")
      StringAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
  }

  object Stat_team : Adapter<GetTeamIconQuery.Stat_team> {
    val RESPONSE_NAMES: List<String> = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Stat_team {
      var _logo: GetTeamIconQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the Logo adapter consume the braces of the nested JSON object, since
          // Logo.fromJson itself only reads names and values.
          0 -> _logo = GetTeamIconQuery_ResponseAdapter.Logo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamIconQuery.Stat_team(
        logo = _logo ?: missingField(reader, "logo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Stat_team) {
      writer.name("logo")
      GetTeamIconQuery_ResponseAdapter.Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  object Football : Adapter<GetTeamIconQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Football {
      var _stat_team: GetTeamIconQuery.Stat_team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null. Because _stat_team is returned
          // without missingField, an absent "stat_team" key also gives a Football with null
          // stat_team rather than an error.
          0 -> _stat_team = GetTeamIconQuery_ResponseAdapter.Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamIconQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Football) {
      writer.name("stat_team")
      // A null stat_team is written as an explicit JSON null under the "stat_team" name, not left
      // out.
      GetTeamIconQuery_ResponseAdapter.Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat : Adapter<GetTeamIconQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Stat {
      var _football: GetTeamIconQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Football is not wrapped in nullable(), so "football" must hold an object; missingField
          // below also rejects a response where the key never appears.
          0 -> _football = GetTeamIconQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamIconQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Stat) {
      writer.name("football")
      GetTeamIconQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetTeamIconQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Data {
      var _stat: GetTeamIconQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTeamIconQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamIconQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Data) {
      writer.name("stat")
      GetTeamIconQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTeamIconQuery.adapter() uses: the Data adapter of GetTeamIconQuery_ResponseAdapter.
 */
object TeamIconDataAdapter : Adapter<GetTeamIconQuery.Data> by GetTeamIconQuery_ResponseAdapter.Data
