/*
 * Turns club recommendation list JSON into RecommendationListClubsFragment and back. Parsing runs
 * top down: RecommendationListClubsFragment reads the clubs array and passes each element to
 * ClubItem. ClubItem hands logo to Logo and club to Club, and Club hands its name object to
 * ClubName. Each adapter gathers matched keys into local variables and then builds its data class;
 * ClubItem.id is the only required field, and every other field here is nullable. toJson walks the
 * same tree, writing keys in RESPONSE_NAMES order and null values as JSON nulls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object RecommendationListClubsFragmentImpl_ResponseAdapter {
  object Logo : Adapter<com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Logo> {
    /**
     * The single name here is index 0 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Logo {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the value without a fixed type, whatever JSON shape arrives; an
          // absent key and a JSON null both leave value null.
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Logo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Logo) {
      writer.name("value")
      // A null value is still written, as a JSON null, so the value key is always present.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object ClubName : Adapter<com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubName> {
    /**
     * url is index 0 and name is index 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubName {
      var _url: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional, so an empty object {} gives ClubName(null, null) rather than an
      // error.
      return com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubName(
        url = _url,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubName) {
      writer.name("url")
      // Both keys are written every time, with JSON null standing in for a null field.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Club : Adapter<com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Club> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Club {
      var _name: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested name object goes to ClubName; obj() reads its braces and nullable() maps a
          // JSON null to a null name.
          0 -> _name = RecommendationListClubsFragmentImpl_ResponseAdapter.ClubName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Club(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Club) {
      writer.name("name")
      RecommendationListClubsFragmentImpl_ResponseAdapter.ClubName.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ClubItem : Adapter<com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubItem> {
    /**
     * Positions 0, 1 and 2 select id, logo and club in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "logo", "club")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubItem {
      var _id: String? = null
      var _logo: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Logo? = null
      var _club: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.Club? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter and is the one field this file requires.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logo = RecommendationListClubsFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _club = RecommendationListClubsFragmentImpl_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "7", "club": null} gives ClubItem("7", null, null). Without an id key,
      // missingField throws, and the exception ends the parse of the whole clubs list.
      return com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubItem(
        id = _id ?: missingField(reader, "id"),
        logo = _logo,
        club = _club
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      // logo and club are written as nested objects, or as JSON null when absent on the model.
      RecommendationListClubsFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("club")
      RecommendationListClubsFragmentImpl_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
  }

  object RecommendationListClubsFragment : Adapter<com.valvorix.core.core_network.fragment.RecommendationListClubsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("clubs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListClubsFragment {
      var _clubs: List<com.valvorix.core.core_network.fragment.RecommendationListClubsFragment.ClubItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps list(), so clubs may be null as a whole, but each element is read by
          // obj() alone and is a non-null ClubItem; an empty array gives an empty list.
          0 -> _clubs = RecommendationListClubsFragmentImpl_ResponseAdapter.ClubItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.RecommendationListClubsFragment(
        clubs = _clubs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListClubsFragment) {
      writer.name("clubs")
      // Writes an array of ClubItem objects in list order, or a JSON null when clubs is null.
      RecommendationListClubsFragmentImpl_ResponseAdapter.ClubItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.clubs)
    }
  }
}
