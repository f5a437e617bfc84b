/*
 * Converts the RecommendationsQuery response between JSON and Kotlin through four nested adapters.
 * Data requires tagQueries, TagQueries holds a nullable recommendationList, and RecommendationList
 * holds three nullable lists of items. Item reads __typename and then reads the ObjectWithId
 * fragment from the same object. Each list element is read with obj(true), so Item can rewind its
 * buffered object. Above Item, a missing tagQueries is the only missing-field error; every other
 * level accepts null or absence.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.RecommendationsQuery
import com.valvorix.core.core_network.fragment.ObjectWithIdImpl_ResponseAdapter

object RecommendationsQuery_ResponseAdapter {
  object Item : Adapter<RecommendationsQuery.Item> {
    /**
     * The ObjectWithId fragment's fields are not listed, so they are read after the rewind rather
     * than in this loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Item {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays this item for ObjectWithIdImpl_ResponseAdapter; RecommendationList supplies the
      // buffered reader through obj(true).
      reader.rewind()
      val _objectWithId = ObjectWithIdImpl_ResponseAdapter.ObjectWithId.fromJson(reader, customScalarAdapters)
      return RecommendationsQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        objectWithId = _objectWithId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ObjectWithIdImpl_ResponseAdapter.ObjectWithId.toJson(writer, customScalarAdapters, value.objectWithId)
    }
  }

  object RecommendationList : Adapter<RecommendationsQuery.RecommendationList> {
    /**
     * Indices 0, 1 and 2 map to clubs, players and tournaments in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("clubs", "players", "tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.RecommendationList {
      var _clubs: List<RecommendationsQuery.Item>? = null
      var _players: List<RecommendationsQuery.Item>? = null
      var _tournaments: List<RecommendationsQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: each element is a buffered Item object,
          // the array becomes a List, and a JSON null gives a null list. The elements themselves
          // are not nullable. For example, "clubs": [] yields an empty list and "clubs": null
          // yields null.
          0 -> _clubs = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _players = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tournaments = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appears keeps its variable null, which is the same result as an explicit
      // null.
      return RecommendationsQuery.RecommendationList(clubs = _clubs, players = _players, tournaments = _tournaments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.RecommendationList) {
      writer.name("clubs")
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.clubs)
      writer.name("players")
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.players)
      writer.name("tournaments")
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  object TagQueries : Adapter<RecommendationsQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.TagQueries {
      var _recommendationList: RecommendationsQuery.RecommendationList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // recommendationList holds no rewinding adapter directly, so plain obj() is enough at
          // this level.
          0 -> _recommendationList = RecommendationList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendationsQuery.TagQueries(recommendationList = _recommendationList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.TagQueries) {
      writer.name("recommendationList")
      RecommendationList.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
  }

  object Data : Adapter<RecommendationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Data {
      var _tagQueries: RecommendationsQuery.TagQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so tagQueries must be an object; if the key never
          // appears, missingField on the next statement throws.
          0 -> _tagQueries = TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendationsQuery.Data(tagQueries = _tagQueries ?: missingField(reader, "tagQueries"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Data) {
      writer.name("tagQueries")
      // Always writes an object, because Data.tagQueries has no null form.
      TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }
}
