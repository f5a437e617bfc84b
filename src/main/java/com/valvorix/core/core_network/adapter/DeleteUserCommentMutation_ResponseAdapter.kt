/*
 * Reads and writes the JSON response of DeleteUserCommentMutation: Data holds an optional comment,
 * whose optional result2 holds a DeleteResult with a required boolean result. fromJson works
 * inward through obj().nullable() wrappers, so a null or absent comment or result2 stops the
 * descent with a null field. A DeleteResult object that lacks result throws instead. toJson
 * mirrors the same names and nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteUserCommentMutation

object DeleteUserCommentMutation_ResponseAdapter {
  object DeleteResult : Adapter<DeleteUserCommentMutation.DeleteResult> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserCommentMutation.DeleteResult {
      var _result: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter without nullable() expects a JSON boolean at this key.
          0 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"result":false} the model holds false; the elvis passes false through because only a
      // null triggers missingField.
      return DeleteUserCommentMutation.DeleteResult(
        result = _result ?: missingField(reader, "result")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserCommentMutation.DeleteResult) {
      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }

  object CommentAdmin : Adapter<DeleteUserCommentMutation.CommentAdmin> {
    val RESPONSE_NAMES: List<String> = listOf("result2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserCommentMutation.CommentAdmin {
      var _result2: DeleteUserCommentMutation.DeleteResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent result2 and "result2":null both give CommentAdmin(result2 = null).
          // {"result2":{"result":true}} gives a DeleteResult holding true.
          0 -> _result2 = DeleteUserCommentMutation_ResponseAdapter.DeleteResult.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserCommentMutation.CommentAdmin(
        result2 = _result2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserCommentMutation.CommentAdmin) {
      writer.name("result2")
      // When result2 is null, nullable() writes "result2": null instead of calling the
      // DeleteResult adapter.
      DeleteUserCommentMutation_ResponseAdapter.DeleteResult.obj().nullable().toJson(writer, customScalarAdapters, value.result2)
    }
  }

  object Data : Adapter<DeleteUserCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserCommentMutation.Data {
      var _comment: DeleteUserCommentMutation.CommentAdmin? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each level reads only its own key. For {"comment":null} the loop ends once the key is
          // read, and Data(comment = null) is returned without touching the inner adapters.
          0 -> _comment = DeleteUserCommentMutation_ResponseAdapter.CommentAdmin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserCommentMutation.Data(
        comment = _comment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserCommentMutation.Data) {
      writer.name("comment")
      DeleteUserCommentMutation_ResponseAdapter.CommentAdmin.obj().nullable().toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
