/*
 * Converts the tournament recommendation fragment between JSON and
 * RecommendationListTournamentsFragment. The top adapter reads groups as an array of objects, each
 * handed to Group, which passes title to Title and sortOrder to SortOrder. Group is stricter than
 * its children: id and title must be present, while Title.text, SortOrder.value and sortOrder
 * itself may be absent or null. toJson retraces the same tree and writes keys in the order of each
 * RESPONSE_NAMES list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object RecommendationListTournamentsFragmentImpl_ResponseAdapter {
  object Title : Adapter<com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Title {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text is optional, so a title of {} yields Title(null).
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Title(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Title) {
      writer.name("text")
      // A null text is written as a JSON null, keeping the key present.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object SortOrder : Adapter<com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.SortOrder> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.SortOrder {
      var _value: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read as an Int; an absent key and a JSON null both leave it null.
          0 -> _value = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.SortOrder(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.SortOrder) {
      writer.name("value")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Group : Adapter<com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Group> {
    /**
     * Positions here are the branch numbers in fromJson: 0 id, 1 title, 2 sortOrder.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "sortOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Group {
      var _id: String? = null
      var _title: com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Title? = null
      var _sortOrder: com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.SortOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike sortOrder on the next line, title has no nullable() wrapper, matching its
          // non-null field; a missing title key is caught by missingField below.
          1 -> _title = RecommendationListTournamentsFragmentImpl_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          2 -> _sortOrder = RecommendationListTournamentsFragmentImpl_ResponseAdapter.SortOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "g1", "title": {"text": "Top"}} gives Group("g1", Title("Top"), null);
      // dropping title makes missingField throw, and if both id and title are missing, the id
      // check throws first.
      return com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Group(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        sortOrder = _sortOrder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Group) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      // title is non-null on the model, so it is always written as an object, never as null.
      RecommendationListTournamentsFragmentImpl_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("sortOrder")
      // A null sortOrder is written as a JSON null rather than left out.
      RecommendationListTournamentsFragmentImpl_ResponseAdapter.SortOrder.obj().nullable().toJson(writer, customScalarAdapters, value.sortOrder)
    }
  }

  object RecommendationListTournamentsFragment : Adapter<com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment {
      var _groups: List<com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The groups list may be null as a whole, while each element is a non-null Group; an
          // empty array gives an empty list.
          0 -> _groups = RecommendationListTournamentsFragmentImpl_ResponseAdapter.Group.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment(
        groups = _groups
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment) {
      writer.name("groups")
      // Writes groups in list order, or a JSON null when groups is null.
      RecommendationListTournamentsFragmentImpl_ResponseAdapter.Group.obj().list().nullable().toJson(writer, customScalarAdapters, value.groups)
    }
  }
}
