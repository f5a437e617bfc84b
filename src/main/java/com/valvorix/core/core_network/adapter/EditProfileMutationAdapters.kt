/*
 * Reads and writes the response of EditProfileMutation, going from Data through UsersMutations to
 * UpdateProfile. UpdateProfile is built from two reads of the same JSON object: one pass picks out
 * __typename, then the reader is rewound and UserFragmentImpl_ResponseAdapter.UserFragment reads
 * the fragment fields from the start. The second read depends on UsersMutations wrapping
 * UpdateProfile in obj(true), which buffers the object so it can be read twice.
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
import com.valvorix.core.core_network.fragment.UserFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.EditProfileMutation

object EditProfileMutationAdapters {
  object UpdateProfile : Adapter<EditProfileMutation.UpdateProfile> {
    /**
     * Only __typename is listed, so the fragment's own fields are left to the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.UpdateProfile {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind needs the object buffered by obj(true) in UsersMutations; by this point the first
      // pass has already moved past every field of updateProfile.
      reader.rewind()
      val _userProfileFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      return EditProfileMutation.UpdateProfile(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userProfileFragment = _userProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.UpdateProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, matching the flat shape
      // that fromJson reads.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userProfileFragment)
    }
  }

  object UsersMutations : Adapter<EditProfileMutation.UsersMutations> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.UsersMutations {
      var _updateProfile: EditProfileMutation.UpdateProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers updateProfile so the nested fromJson can rewind, and a JSON null
          // skips both passes and yields null.
          0 -> _updateProfile = EditProfileMutationAdapters.UpdateProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditProfileMutation.UsersMutations(
        updateProfile = _updateProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.UsersMutations) {
      writer.name("updateProfile")
      // toJson keeps obj(true) as on the read side, so both directions use the same wrapped
      // adapter.
      EditProfileMutationAdapters.UpdateProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object Data : Adapter<EditProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("usersMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.Data {
      var _usersMutations: EditProfileMutation.UsersMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data uses plain obj() because only the updateProfile level rewinds.
          0 -> _usersMutations = EditProfileMutationAdapters.UsersMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditProfileMutation.Data(
        usersMutations = _usersMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.Data) {
      writer.name("usersMutations")
      EditProfileMutationAdapters.UsersMutations.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
  }
}

/**
 * The adapter EditProfileMutation.adapter() uses: the Data adapter of EditProfileMutationAdapters.
 */
object EditProfileResponseAdapter : Adapter<EditProfileMutation.Data> by EditProfileMutationAdapters.Data
