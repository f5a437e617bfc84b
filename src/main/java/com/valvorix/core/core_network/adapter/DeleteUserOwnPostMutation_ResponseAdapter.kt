/*
 * Reads and writes the JSON response of DeleteUserOwnPostMutation: Data holds usersMutations,
 * usersMutations holds deleteUserOwnPost, and deleteUserOwnPost holds a deleteResult flag. Every
 * field at every level is optional, so fromJson never calls missingField, and an empty object at
 * any level just yields nulls below it. toJson writes each name every time, with null values
 * written as JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object DeleteUserOwnPostMutation_ResponseAdapter {
  object DeleteUserOwnPost : Adapter<DeleteUserOwnPostMutation.DeleteUserOwnPost> {
    val RESPONSE_NAMES: List<String> = listOf("deleteResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.DeleteUserOwnPost {
      var _deleteResult: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both {"deleteResult":null} and {} give deleteResult = null, so callers cannot tell an
          // explicit null from an absent key.
          0 -> _deleteResult = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserOwnPostMutation.DeleteUserOwnPost(
        deleteResult = _deleteResult
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.DeleteUserOwnPost) {
      writer.name("deleteResult")
      // When deleteResult is null, nullable() writes a JSON null instead of calling
      // BooleanAdapter.
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.deleteResult)
    }
  }

  object UsersMutations : Adapter<DeleteUserOwnPostMutation.UsersMutations> {
    val RESPONSE_NAMES: List<String> = listOf("deleteUserOwnPost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.UsersMutations {
      var _deleteUserOwnPost: DeleteUserOwnPostMutation.DeleteUserOwnPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, and nullable() lets a JSON null
          // through as null before the inner adapter runs.
          0 -> _deleteUserOwnPost = DeleteUserOwnPostMutation_ResponseAdapter.DeleteUserOwnPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserOwnPostMutation.UsersMutations(
        deleteUserOwnPost = _deleteUserOwnPost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.UsersMutations) {
      writer.name("deleteUserOwnPost")
      // Each toJson writes its name first; the value adapter then writes either an object or null
      // for that name.
      DeleteUserOwnPostMutation_ResponseAdapter.DeleteUserOwnPost.obj().nullable().toJson(writer, customScalarAdapters, value.deleteUserOwnPost)
    }
  }

  object Data : Adapter<DeleteUserOwnPostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("usersMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.Data {
      var _usersMutations: DeleteUserOwnPostMutation.UsersMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"usersMutations":{"deleteUserOwnPost":{"deleteResult":true}}} descends
          // through all three adapters and yields deleteResult = true. {"usersMutations":{}} stops
          // with deleteUserOwnPost = null.
          0 -> _usersMutations = DeleteUserOwnPostMutation_ResponseAdapter.UsersMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserOwnPostMutation.Data(
        usersMutations = _usersMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.Data) {
      writer.name("usersMutations")
      DeleteUserOwnPostMutation_ResponseAdapter.UsersMutations.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
  }
}
