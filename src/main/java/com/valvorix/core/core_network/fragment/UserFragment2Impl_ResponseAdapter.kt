/*
 * Converts UserFragment2 to and from JSON. The UserFragment2 adapter reads id and name as required
 * strings and passes avatar to the nested Avatar adapter through obj() and nullable(). It reads
 * hasActiveSubscription as an optional Boolean. A missing required field ends in missingField.
 * toJson writes the four fields back in the same order, writing explicit nulls for absent optional
 * values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserFragment2Impl_ResponseAdapter {
  object Avatar : Adapter<com.valvorix.core.core_network.fragment.UserFragment2.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment2.Avatar {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent url yields Avatar(url = null), so an avatar object can exist without
          // a URL.
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.UserFragment2.Avatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment2.Avatar) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object UserFragment2 : Adapter<com.valvorix.core.core_network.fragment.UserFragment2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar", "hasActiveSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment2 {
      var _id: String? = null
      var _name: String? = null
      var _avatar: com.valvorix.core.core_network.fragment.UserFragment2.Avatar? = null
      var _hasActiveSubscription: Boolean? = null

      while (true) {
        // Branch numbers follow RESPONSE_NAMES positions: 0 id, 1 name, 2 avatar, 3
        // hasActiveSubscription.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar = UserFragment2Impl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _hasActiveSubscription = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and name are checked. A response such as {"id":"5","name":"n"} still builds a
      // UserFragment2, with avatar and hasActiveSubscription both null. Callers therefore cannot
      // tell an absent subscription flag from an explicit null.
      return com.valvorix.core.core_network.fragment.UserFragment2(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        avatar = _avatar,
        hasActiveSubscription = _hasActiveSubscription
      )
    }

    /**
     * The object's braces come from the caller; this writes only the four name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      UserFragment2Impl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("hasActiveSubscription")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
  }
}
