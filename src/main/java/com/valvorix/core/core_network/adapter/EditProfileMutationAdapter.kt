/*
 * Writes the variables of EditProfileMutation, sending each optional field only when the caller
 * set it and always sending nickname.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.EditProfileMutation

object EditProfileMutationAdapter {
  fun toJson(
    writer: JsonWriter,
    value: EditProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Optional.Present means the caller set the field, even to null: Present(null) writes
    // "avatar": null, while Optional.Absent writes no avatar key at all.
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar.getOrNull())
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.city.getOrNull())
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.countryCode.getOrNull())
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.bio.getOrNull())
    }
    // nickname is not Optional and goes through plain StringAdapter, so it is always sent and
    // cannot be null.
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
  }
}
