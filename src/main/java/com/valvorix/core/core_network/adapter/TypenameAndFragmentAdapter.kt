/*
 * Reads the UpdateProfile result of the profile update mutation in two passes. The first pass
 * scans for __typename. The reader then rewinds, and UserFragmentAdapter reads the same object in
 * full. Writing emits __typename and then lets the fragment adapter append its fields to the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.UpdateProfileMutation.UpdateProfile
import com.valvorix.core.core_network.fragment.UserFragmentAdapter

object TypenameAndFragmentAdapter : Adapter<UpdateProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfile {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    val userProfileFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The __typename check comes after the fragment read. An object without __typename is still
    // fully parsed by UserFragmentAdapter before missingField throws.
    return UpdateProfile(
      __typename = __typename ?: missingField(reader, "__typename"),
      userProfileFragment = userProfileFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name() call comes before this one, so the fragment's fields are written flat beside
    // __typename rather than nested.
    UserFragmentAdapter.toJson(writer, customScalarAdapters, value.userProfileFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
