/*
 * Reads and writes the JSON response of DeleteUserPostMutation: Data holds an optional post, whose
 * optional result2 holds the deleted post's required id. Each fromJson collects its key in a
 * selectName loop and builds the model only after the loop ends. toJson writes the same keys back
 * with obj() supplying the braces of each nested object.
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
import com.valvorix.core.core_network.DeleteUserPostMutation

object DeleteUserPostMutation_ResponseAdapter {
  object DeletedPost : Adapter<DeleteUserPostMutation.DeletedPost> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.DeletedPost {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so id is expected as a JSON string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent id throws through missingField; {"id":"p7"} yields DeletedPost(id = "p7").
      return DeleteUserPostMutation.DeletedPost(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.DeletedPost) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object PostAdmin : Adapter<DeleteUserPostMutation.PostAdmin> {
    val RESPONSE_NAMES: List<String> = listOf("result2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.PostAdmin {
      var _result2: DeleteUserPostMutation.DeletedPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON key is "result2". A null or absent value leaves PostAdmin.result2 null
          // without failing the parse.
          0 -> _result2 = DeleteUserPostMutation_ResponseAdapter.DeletedPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserPostMutation.PostAdmin(
        result2 = _result2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.PostAdmin) {
      writer.name("result2")
      DeleteUserPostMutation_ResponseAdapter.DeletedPost.obj().nullable().toJson(writer, customScalarAdapters, value.result2)
    }
  }

  object Data : Adapter<DeleteUserPostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.Data {
      var _post: DeleteUserPostMutation.PostAdmin? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"post":{"result2":{"id":"p7"}}} gives a Data whose post.result2.id is "p7".
          // {"post":null} gives Data(post = null) and never reaches the inner adapters.
          0 -> _post = DeleteUserPostMutation_ResponseAdapter.PostAdmin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserPostMutation.Data(
        post = _post
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.Data) {
      writer.name("post")
      // Writes "post", then either the nested object, with braces from obj(), or JSON null.
      DeleteUserPostMutation_ResponseAdapter.PostAdmin.obj().nullable().toJson(writer, customScalarAdapters, value.post)
    }
  }
}
