/*
 * Converts a StatItemFragment JSON object to the data class and back. fromJson takes the six keys
 * in any order and requires statType, value and label. It leaves home, away and extra null when
 * they are absent or null. toJson writes all six keys, nulls included. Neither method opens nor
 * closes an object, so the caller must be positioned inside one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.MatchTeamStatType
import com.valvorix.core.core_network.type.adapter.MatchTeamStatTypeAdapter

object StatItemFragmentImpl_ResponseAdapter {
  object StatItemFragment : Adapter<com.valvorix.core.core_network.fragment.StatItemFragment> {
    val RESPONSE_NAMES: List<String> = listOf("statType", "value", "label", "home", "away", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StatItemFragment {
      var _statType: MatchTeamStatType? = null
      var _value: String? = null
      var _label: String? = null
      var _home: String? = null
      var _away: String? = null
      var _extra: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // statType goes through MatchTeamStatTypeAdapter without nullable(), so a JSON null for
          // it is not accepted.
          0 -> _statType = MatchTeamStatTypeAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _home = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _away = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _extra = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with a valid statType, "value":"12" and "label":"L" and no other keys
      // builds an item with home, away and extra null. Dropping label makes missingField throw.
      return com.valvorix.core.core_network.fragment.StatItemFragment(
        statType = _statType ?: missingField(reader, "statType"),
        value = _value ?: missingField(reader, "value"),
        label = _label ?: missingField(reader, "label"),
        home = _home,
        away = _away,
        extra = _extra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StatItemFragment) {
      writer.name("statType")
      MatchTeamStatTypeAdapter.toJson(writer, customScalarAdapters, value.statType)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("home")
      // Null home, away and extra are written as explicit JSON nulls rather than left out.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("extra")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }
}
