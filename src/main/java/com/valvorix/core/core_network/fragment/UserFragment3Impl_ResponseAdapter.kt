/*
 * Converts UserFragment3 to and from JSON through three nested adapters. UserFragment3 reads the
 * single user field and hands its object to User, which hands photo to UserPhoto. Each level reads
 * names with selectName until the object ends, builds its data class and checks required fields
 * with missingField; only User has required fields, id and name. Optional objects are wrapped in
 * nullable() and obj(), so a JSON null becomes a Kotlin null and real objects get their braces
 * handled around the nested adapter. toJson mirrors the same nesting and field order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserFragment3Impl_ResponseAdapter {
  object UserPhoto : Adapter<com.valvorix.core.core_network.fragment.UserFragment3.UserPhoto> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment3.UserPhoto {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads url as whatever JSON value is present, so a string, a number or a
          // nested object all arrive untyped.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.UserFragment3.UserPhoto(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment3.UserPhoto) {
      writer.name("url")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object User : Adapter<com.valvorix.core.core_network.fragment.UserFragment3.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "photo", "name", "verified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment3.User {
      var _id: String? = null
      var _photo: com.valvorix.core.core_network.fragment.UserFragment3.UserPhoto? = null
      var _name: String? = null
      var _verified: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each key read overwrites the local, so a repeated key keeps its last value.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photo = UserFragment3Impl_ResponseAdapter.UserPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _verified = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // photo and verified stay null when absent. A missing id or name raises missingField, which
      // aborts the whole UserFragment3 read, not just the user.
      return com.valvorix.core.core_network.fragment.UserFragment3.User(
        id = _id ?: missingField(reader, "id"),
        photo = _photo,
        name = _name ?: missingField(reader, "name"),
        verified = _verified
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment3.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("photo")
      UserFragment3Impl_ResponseAdapter.UserPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("verified")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.verified)
    }
  }

  object UserFragment3 : Adapter<com.valvorix.core.core_network.fragment.UserFragment3> {
    /**
     * With a single entry, index 0 is the only branch and any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment3 {
      var _user: com.valvorix.core.core_network.fragment.UserFragment3.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent user gives UserFragment3(user = null) with no error, so
          // callers must handle a missing user.
          0 -> _user = UserFragment3Impl_ResponseAdapter.User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.UserFragment3(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment3) {
      writer.name("user")
      UserFragment3Impl_ResponseAdapter.User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
