/*
 * Converts the punishment fragment between JSON and its data classes, in both directions. The
 * outer adapter reads the two team lists and hands every array element to the Tour adapter. That
 * adapter is wrapped by obj() for the object braces, list() for the array and nullable() for a
 * JSON null. Tour reads one tour number and one points string, and it rejects an object that lacks
 * either. Writing mirrors reading, with names emitted in the fixed order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamPunishmentsFragmentImpl_ResponseAdapter {
  object TeamPunishmentsFragment : Adapter<com.valvorix.core.core_network.fragment.TeamPunishmentsFragment> {
    /**
     * Positions here are the indexes selectName returns, so they must stay matched with the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("homeTeamTours", "awayTeamTours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPunishmentsFragment {
      var _homeTeamTours: List<com.valvorix.core.core_network.fragment.TeamPunishmentsFragment.Tour>? = null
      var _awayTeamTours: List<com.valvorix.core.core_network.fragment.TeamPunishmentsFragment.Tour>? = null

      // Fields may arrive in any order, and the loop ends once selectName gives an index outside
      // this list. A key that never appears leaves its list null, the same as an explicit null.
      // For example, {"awayTeamTours":[{"tour":3,"points":"-2"}]} gives homeTeamTours = null and a
      // single away Tour.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeTeamTours = TeamPunishmentsFragmentImpl_ResponseAdapter.Tour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _awayTeamTours = TeamPunishmentsFragmentImpl_ResponseAdapter.Tour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPunishmentsFragment(
        homeTeamTours = _homeTeamTours,
        awayTeamTours = _awayTeamTours
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPunishmentsFragment) {
      writer.name("homeTeamTours")
      TeamPunishmentsFragmentImpl_ResponseAdapter.Tour.obj().list().nullable().toJson(writer, customScalarAdapters, value.homeTeamTours)
      writer.name("awayTeamTours")
      TeamPunishmentsFragmentImpl_ResponseAdapter.Tour.obj().list().nullable().toJson(writer, customScalarAdapters, value.awayTeamTours)
    }
  }

  object Tour : Adapter<com.valvorix.core.core_network.fragment.TeamPunishmentsFragment.Tour> {
    val RESPONSE_NAMES: List<String> = listOf("tour", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPunishmentsFragment.Tour {
      var _tour: Int? = null
      var _points: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tour = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _points = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key is missing, missingField throws instead of
      // building a Tour.
      return com.valvorix.core.core_network.fragment.TeamPunishmentsFragment.Tour(
        tour = _tour ?: missingField(reader, "tour"),
        points = _points ?: missingField(reader, "points")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPunishmentsFragment.Tour) {
      writer.name("tour")
      IntAdapter.toJson(writer, customScalarAdapters, value.tour)
      writer.name("points")
      StringAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
