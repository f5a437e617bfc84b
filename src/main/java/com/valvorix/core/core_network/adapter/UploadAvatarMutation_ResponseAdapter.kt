/*
 * Converts the UploadAvatarMutation response between JSON and Kotlin objects through three nested
 * adapters: Data holds usersMutations, UsersMutations holds uploadAvatar, and UploadAvatar holds
 * url. fromJson descends the nesting with obj().nullable() at each level, and toJson writes it
 * back in the same shape. No field is required, so missing or null keys give null properties
 * instead of an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UploadAvatarMutation

object UploadAvatarMutation_ResponseAdapter {
  object UploadAvatar : Adapter<UploadAvatarMutation.UploadAvatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.UploadAvatar {
      // url is typed Any? and read through AnyAdapter, so whatever JSON value arrives, string or
      // otherwise, is kept as the generic Kotlin value AnyAdapter builds instead of being checked
      // as a string.
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadAvatarMutation.UploadAvatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.UploadAvatar) {
      writer.name("url")
      // Because AnyAdapter writes it, url must hold a value AnyAdapter can turn back into JSON,
      // such as what its fromJson produced.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object UsersMutations : Adapter<UploadAvatarMutation.UsersMutations> {
    val RESPONSE_NAMES: List<String> = listOf("uploadAvatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.UsersMutations {
      var _uploadAvatar: UploadAvatarMutation.UploadAvatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadAvatar = UploadAvatarMutation_ResponseAdapter.UploadAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadAvatarMutation.UsersMutations(
        uploadAvatar = _uploadAvatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.UsersMutations) {
      writer.name("uploadAvatar")
      UploadAvatarMutation_ResponseAdapter.UploadAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.uploadAvatar)
    }
  }

  object Data : Adapter<UploadAvatarMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("usersMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.Data {
      var _usersMutations: UploadAvatarMutation.UsersMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If usersMutations is JSON null the chain stops here, and callers see Data with
          // usersMutations = null rather than an UploadAvatar with a null url.
          0 -> _usersMutations = UploadAvatarMutation_ResponseAdapter.UsersMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadAvatarMutation.Data(
        usersMutations = _usersMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.Data) {
      writer.name("usersMutations")
      UploadAvatarMutation_ResponseAdapter.UsersMutations.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
  }
}
