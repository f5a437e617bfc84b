/*
 * Reads and writes the JSON response of DeleteCommentMutation as three nested levels: Data holds
 * commentsMutations, commentsMutations holds deleteComment, and deleteComment holds the deleted
 * comment's id. Each fromJson pulls its keys in a selectName loop and builds the model afterwards.
 * Each toJson writes names and values in a fixed order. Nested objects pass through obj() for
 * their braces and nullable() for JSON null, so id is the only field whose absence fails the read.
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
import com.valvorix.core.core_network.DeleteCommentMutation

object DeleteCommentMutation_ResponseAdapter {
  object DeleteComment : Adapter<DeleteCommentMutation.DeleteComment> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.DeleteComment {
      var _id: String? = null

      // selectName returns the position of the next key in RESPONSE_NAMES. Any other result, such
      // as the -1 given when the object has no keys left, falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent id makes missingField throw, so {} fails while {"id":"c1"} yields
      // DeleteComment(id = "c1").
      return DeleteCommentMutation.DeleteComment(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Only the name and value are written here; the surrounding braces come from the obj() wrapper
     * that the enclosing adapter uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.DeleteComment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object CommentsMutations : Adapter<DeleteCommentMutation.CommentsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("deleteComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.CommentsMutations {
      var _deleteComment: DeleteCommentMutation.DeleteComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces and nullable() maps a JSON null to null, so an explicit null
          // and an absent deleteComment both leave the field null.
          0 -> _deleteComment = DeleteCommentMutation_ResponseAdapter.DeleteComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCommentMutation.CommentsMutations(
        deleteComment = _deleteComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.CommentsMutations) {
      writer.name("deleteComment")
      DeleteCommentMutation_ResponseAdapter.DeleteComment.obj().nullable().toJson(writer, customScalarAdapters, value.deleteComment)
    }
  }

  object Data : Adapter<DeleteCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.Data {
      var _commentsMutations: DeleteCommentMutation.CommentsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentsMutations = DeleteCommentMutation_ResponseAdapter.CommentsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCommentMutation.Data(
        commentsMutations = _commentsMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.Data) {
      writer.name("commentsMutations")
      DeleteCommentMutation_ResponseAdapter.CommentsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
  }
}
