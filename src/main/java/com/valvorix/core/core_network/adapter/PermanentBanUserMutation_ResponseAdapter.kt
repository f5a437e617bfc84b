/*
 * Converts the JSON response of PermanentBanUserMutation to and from its models: Data holds an
 * optional user, and BannedUser holds that user's id. Data.fromJson passes the user object to
 * BannedUser through obj(), which handles the braces, and nullable(), which turns a JSON null into
 * a null user. Both fromJson methods read fields by name until selectName reports no further
 * match, so the order of keys in the response does not matter.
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
import com.valvorix.core.core_network.PermanentBanUserMutation

object PermanentBanUserMutation_ResponseAdapter {
  object BannedUser : Adapter<PermanentBanUserMutation.BannedUser> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermanentBanUserMutation.BannedUser {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The id is required: if the user object lacks it, missingField throws instead of building a
      // BannedUser.
      return PermanentBanUserMutation.BannedUser(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermanentBanUserMutation.BannedUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<PermanentBanUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermanentBanUserMutation.Data {
      var _user: PermanentBanUserMutation.BannedUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = PermanentBanUserMutation_ResponseAdapter.BannedUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // user is not checked the way id is, so {"user": null} and an object with no user key both
      // give Data(user = null).
      return PermanentBanUserMutation.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermanentBanUserMutation.Data) {
      writer.name("user")
      PermanentBanUserMutation_ResponseAdapter.BannedUser.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
