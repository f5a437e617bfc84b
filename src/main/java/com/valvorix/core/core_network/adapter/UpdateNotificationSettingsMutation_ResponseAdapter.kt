/*
 * Converts the UpdateNotificationSettingsMutation response between JSON and Kotlin objects.
 * Parsing runs from the outside in: Data reads notificationsMutations through
 * NotificationsMutations, which reads updateSettings through UpdateSettings, which reads token.
 * Each level uses obj() to enter the nested JSON object and nullable() to accept a null. Writing
 * repeats the same nesting through the toJson methods. Nothing on this path is required, so a
 * response that lacks any of these keys still parses, with null at that level and below.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UpdateNotificationSettingsMutation

object UpdateNotificationSettingsMutation_ResponseAdapter {
  object UpdateSettings : Adapter<UpdateNotificationSettingsMutation.UpdateSettings> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationSettingsMutation.UpdateSettings {
      var _token: String? = null
      // The loop keeps reading while selectName matches token (index 0); for {"token": "abc"} it
      // stores abc, and any non-matching result breaks out and the collected value is returned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNotificationSettingsMutation.UpdateSettings(token = _token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNotificationSettingsMutation.UpdateSettings) {
      writer.name("token")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.token)
    }
  }

  object NotificationsMutations : Adapter<UpdateNotificationSettingsMutation.NotificationsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("updateSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationSettingsMutation.NotificationsMutations {
      var _updateSettings: UpdateNotificationSettingsMutation.UpdateSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for updateSettings becomes a null property here, and
          // UpdateSettings.fromJson is not entered.
          0 -> _updateSettings = UpdateSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNotificationSettingsMutation.NotificationsMutations(updateSettings = _updateSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNotificationSettingsMutation.NotificationsMutations) {
      writer.name("updateSettings")
      UpdateSettings.obj().nullable().toJson(writer, customScalarAdapters, value.updateSettings)
    }
  }

  object Data : Adapter<UpdateNotificationSettingsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notificationsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationSettingsMutation.Data {
      var _notificationsMutations: UpdateNotificationSettingsMutation.NotificationsMutations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _notificationsMutations = NotificationsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNotificationSettingsMutation.Data(notificationsMutations = _notificationsMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNotificationSettingsMutation.Data) {
      // As with the other toJson methods here, the name is always written, with null as the value
      // when notificationsMutations is null.
      writer.name("notificationsMutations")
      NotificationsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
  }
}
