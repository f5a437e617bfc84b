/*
 * Converts the UnsubscribeAllMutation response between JSON and Kotlin objects in both directions.
 * Data reads the notificationsMutations object and hands it to NotificationsMutations, which reads
 * the single unsubscribeAll flag; toJson walks the same path outward. Every field on this path is
 * nullable, so no branch calls missingField, and an absent or null key leaves null in the result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UnsubscribeAllMutation

object UnsubscribeAllMutation_ResponseAdapter {
  object NotificationsMutations : Adapter<UnsubscribeAllMutation.NotificationsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("unsubscribeAll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsubscribeAllMutation.NotificationsMutations {
      var _unsubscribeAll: Boolean? = null
      // Each index returned by selectName picks the variable to fill, and any other result ends
      // the loop, so {"unsubscribeAll": true} yields unsubscribeAll = true and an empty object
      // yields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unsubscribeAll = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnsubscribeAllMutation.NotificationsMutations(unsubscribeAll = _unsubscribeAll)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeAllMutation.NotificationsMutations) {
      writer.name("unsubscribeAll")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.unsubscribeAll)
    }
  }

  object Data : Adapter<UnsubscribeAllMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notificationsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsubscribeAllMutation.Data {
      var _notificationsMutations: UnsubscribeAllMutation.NotificationsMutations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _notificationsMutations = NotificationsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnsubscribeAllMutation.Data(notificationsMutations = _notificationsMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeAllMutation.Data) {
      // A null notificationsMutations is written as an explicit JSON null under its name rather
      // than left out.
      writer.name("notificationsMutations")
      NotificationsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
  }
}
