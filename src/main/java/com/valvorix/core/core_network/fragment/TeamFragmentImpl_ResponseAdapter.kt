/*
 * Converts TeamFragment and its nested classes to and from Apollo JSON, with one adapter object
 * per class. Parsing goes from team to logo, line-up info, line-up, player, info and localization,
 * and each fromJson collects fields into nullable locals before building its data class. Title,
 * shortName, logo and the logo url are required and fail through missingField when absent. Every
 * level of the line-up chain is optional, so a null anywhere stops the chain there. toJson writes
 * the same fields back in the same order and writes nulls explicitly.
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

object TeamFragmentImpl_ResponseAdapter {
  object TeamFragment : Adapter<com.valvorix.core.core_network.fragment.TeamFragment> {
    /**
     * Indices 0 to 3 in this list are the selectName results matched below, so the order here and
     * the branch numbers must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "logo", "shortName", "lineUpInfo")

    /**
     * Fields may arrive in any order; each branch fills its own slot, and the required slots are
     * checked only after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment {
      var _title: String? = null
      var _logo: com.valvorix.core.core_network.fragment.TeamFragment.Logo? = null
      var _shortName: String? = null
      var _lineUpInfo: com.valvorix.core.core_network.fragment.TeamFragment.LineUpInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Logo is read with obj() but without nullable(), because it is required; a response
          // with no logo key hits missingField below.
          1 -> _logo = TeamFragmentImpl_ResponseAdapter.Logo.obj().fromJson(reader, customScalarAdapters)
          2 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The whole line-up chain is optional from here down, with each level wrapped in
          // nullable() so a JSON null ends it.
          3 -> _lineUpInfo = TeamFragmentImpl_ResponseAdapter.LineUpInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"title":"A","logo":{"url":"u"},"shortName":"a"} builds a team with a null
      // lineUpInfo, while leaving out shortName throws through missingField.
      return com.valvorix.core.core_network.fragment.TeamFragment(
        title = _title ?: missingField(reader, "title"),
        logo = _logo ?: missingField(reader, "logo"),
        shortName = _shortName ?: missingField(reader, "shortName"),
        lineUpInfo = _lineUpInfo
      )
    }

    /**
     * Writes lineUpInfo as JSON null when it is absent, instead of dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      // Logo is written as a nested object through the same Logo adapter used for parsing.
      TeamFragmentImpl_ResponseAdapter.Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
      writer.name("lineUpInfo")
      TeamFragmentImpl_ResponseAdapter.LineUpInfo.obj().nullable().toJson(writer, customScalarAdapters, value.lineUpInfo)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.fragment.TeamFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Unlike the rest of the nested chain, url is required here, so a logo object without it fails
     * the whole team parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment.Logo(
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes the required url with the non-null adapter, since value.url is never null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object LineUpInfo : Adapter<com.valvorix.core.core_network.fragment.TeamFragment.LineUpInfo> {
    /**
     * This order gives name index 0 and lineUp index 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "lineUp")

    /**
     * Both fields are optional; an entry with only a name gives a null lineUp.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment.LineUpInfo {
      var _name: String? = null
      var _lineUp: com.valvorix.core.core_network.fragment.TeamFragment.LineUp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Name and the line-up are independent: either may be null while the other is set.
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _lineUp = TeamFragmentImpl_ResponseAdapter.LineUp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment.LineUpInfo(
        name = _name,
        lineUp = _lineUp
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, name then lineUp.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment.LineUpInfo) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("lineUp")
      TeamFragmentImpl_ResponseAdapter.LineUp.obj().nullable().toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  object LineUp : Adapter<com.valvorix.core.core_network.fragment.TeamFragment.LineUp> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    /**
     * A missing player key and an explicit null both leave player null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment.LineUp {
      var _player: com.valvorix.core.core_network.fragment.TeamFragment.LineUpPlayer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = TeamFragmentImpl_ResponseAdapter.LineUpPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment.LineUp(
        player = _player
      )
    }

    /**
     * Each nested toJson writes one key and delegates to the next adapter, so the output nests as
     * deep as the data goes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment.LineUp) {
      writer.name("player")
      TeamFragmentImpl_ResponseAdapter.LineUpPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  object LineUpPlayer : Adapter<com.valvorix.core.core_network.fragment.TeamFragment.LineUpPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("info")

    /**
     * The same pattern continues one level down: info is optional, and any unmatched selectName
     * result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment.LineUpPlayer {
      var _info: com.valvorix.core.core_network.fragment.TeamFragment.Info? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the info object's braces around Info.fromJson, and nullable() lets a JSON
          // null skip it.
          0 -> _info = TeamFragmentImpl_ResponseAdapter.Info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment.LineUpPlayer(
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment.LineUpPlayer) {
      writer.name("info")
      TeamFragmentImpl_ResponseAdapter.Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object Info : Adapter<com.valvorix.core.core_network.fragment.TeamFragment.Info> {
    val RESPONSE_NAMES: List<String> = listOf("localization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment.Info {
      var _localization: com.valvorix.core.core_network.fragment.TeamFragment.Localization? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _localization = TeamFragmentImpl_ResponseAdapter.Localization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment.Info(
        localization = _localization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment.Info) {
      writer.name("localization")
      TeamFragmentImpl_ResponseAdapter.Localization.obj().nullable().toJson(writer, customScalarAdapters, value.localization)
    }
  }

  object Localization : Adapter<com.valvorix.core.core_network.fragment.TeamFragment.Localization> {
    val RESPONSE_NAMES: List<String> = listOf("surname")

    /**
     * Reaching a surname means every level from lineUpInfo down was present and non-null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment.Localization {
      var _surname: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _surname = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment.Localization(
        surname = _surname
      )
    }

    /**
     * Surname is written as JSON null when missing, matching the nullable read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment.Localization) {
      writer.name("surname")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.surname)
    }
  }
}
