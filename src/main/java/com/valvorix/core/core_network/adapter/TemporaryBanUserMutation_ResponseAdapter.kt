/*
 * Converts the TemporaryBanUserMutation response: Data reads an optional user object and hands it
 * to BannedUser, which reads a required id string. A null or absent user gives Data(user = null),
 * while a user object without id makes fromJson fail through missingField. For example
 * {"user":{"id":"u1"}} becomes Data(BannedUser("u1")).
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
import com.valvorix.core.core_network.TemporaryBanUserMutation

object TemporaryBanUserMutation_ResponseAdapter {
  object BannedUser : Adapter<TemporaryBanUserMutation.BannedUser> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.BannedUser {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The id check runs after the loop has read the whole object. If id never appeared,
      // missingField throws instead of building BannedUser.
      return TemporaryBanUserMutation.BannedUser(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.BannedUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<TemporaryBanUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.Data {
      var _user: TemporaryBanUserMutation.BannedUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() lets a JSON null for user produce null instead of calling
          // BannedUser.fromJson.
          0 -> _user = TemporaryBanUserMutation_ResponseAdapter.BannedUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TemporaryBanUserMutation.Data(
        user = _user
      )
    }

    /**
     * Writes user either as null or as a nested object with its id, mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.Data) {
      writer.name("user")
      TemporaryBanUserMutation_ResponseAdapter.BannedUser.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
