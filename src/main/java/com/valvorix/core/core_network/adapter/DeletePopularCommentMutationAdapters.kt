/*
 * Reads and writes the JSON response of DeletePopularCommentMutation: Data requires
 * adminMutations, adminMutations requires commentsMutations, and commentsMutations carries an
 * optional deletePopular flag. Unlike most other response adapters in this package, the two outer
 * levels use obj() without nullable(), and a missing key ends in missingField. The path down to
 * the flag must therefore be present, while the flag itself may be null or absent.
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
import com.valvorix.core.core_network.DeletePopularCommentMutation

object DeletePopularCommentMutationAdapters {
  object CommentsMutations : Adapter<DeletePopularCommentMutation.CommentsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("deletePopular")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePopularCommentMutation.CommentsMutations {
      var _deletePopular: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent deletePopular both leave the flag null;
          // {"deletePopular":true} gives true.
          0 -> _deletePopular = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeletePopularCommentMutation.CommentsMutations(
        deletePopular = _deletePopular
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePopularCommentMutation.CommentsMutations) {
      writer.name("deletePopular")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.deletePopular)
    }
  }

  object AdminMutations : Adapter<DeletePopularCommentMutation.AdminMutations> {
    val RESPONSE_NAMES: List<String> = listOf("commentsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePopularCommentMutation.AdminMutations {
      var _commentsMutations: DeletePopularCommentMutation.CommentsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read without nullable(), so only a JSON object is handled at this position.
          0 -> _commentsMutations = DeletePopularCommentMutationAdapters.CommentsMutations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, missingField throws. So {"adminMutations":{}} fails, while
      // {"adminMutations":{"commentsMutations":{}}} succeeds with deletePopular = null.
      return DeletePopularCommentMutation.AdminMutations(
        commentsMutations = _commentsMutations ?: missingField(reader, "commentsMutations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePopularCommentMutation.AdminMutations) {
      writer.name("commentsMutations")
      // value.commentsMutations is non-null by type, so obj() writes an object here and never a
      // JSON null.
      DeletePopularCommentMutationAdapters.CommentsMutations.obj().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
  }

  object Data : Adapter<DeletePopularCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("adminMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePopularCommentMutation.Data {
      var _adminMutations: DeletePopularCommentMutation.AdminMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adminMutations = DeletePopularCommentMutationAdapters.AdminMutations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The top level is required too: a response without adminMutations throws instead of
      // yielding an empty Data.
      return DeletePopularCommentMutation.Data(
        adminMutations = _adminMutations ?: missingField(reader, "adminMutations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePopularCommentMutation.Data) {
      writer.name("adminMutations")
      DeletePopularCommentMutationAdapters.AdminMutations.obj().toJson(writer, customScalarAdapters, value.adminMutations)
    }
  }
}

/**
 * The adapter DeletePopularCommentMutation.adapter() uses: the Data adapter of DeletePopularCommentMutationAdapters.
 */
object DeletePopularCommentMutation_ResponseAdapter : Adapter<DeletePopularCommentMutation.Data> by DeletePopularCommentMutationAdapters.Data
