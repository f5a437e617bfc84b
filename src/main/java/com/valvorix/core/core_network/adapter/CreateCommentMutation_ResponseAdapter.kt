/*
 * Turns the JSON response of a create-comment mutation into model objects and back. Data reads
 * commentsMutations, which reads createComment, which reads comment; the comment object carries a
 * __typename plus the fields of a comment fragment. Every level above the comment is nullable, so
 * a missing key yields null there, but once a comment object is present its __typename is
 * required. The comment is read buffered, so CreatedComment.fromJson can find __typename, rewind,
 * and hand the whole object to the fragment adapter.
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
import com.valvorix.core.core_network.fragment.CommentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.CreateCommentMutation

object CreateCommentMutation_ResponseAdapter {
  object CreatedComment : Adapter<CreateCommentMutation.CreatedComment> {
    /**
     * Only __typename is looked up directly; all other comment fields are read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CreatedComment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the comment object. This needs the buffering that CreateComment
      // sets up with obj(true).
      reader.rewind()
      val _commentFragment = CommentFragmentImpl_ResponseAdapter.CommentFragment.fromJson(reader, customScalarAdapters)
      // If __typename was never seen, missingField fails the parse, even though the fragment has
      // already been read by then.
      return CreateCommentMutation.CreatedComment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        commentFragment = _commentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.CreatedComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the same object after __typename.
      CommentFragmentImpl_ResponseAdapter.CommentFragment.toJson(writer, customScalarAdapters, value.commentFragment)
    }
  }

  object CreateComment : Adapter<CreateCommentMutation.CreateComment> {
    val RESPONSE_NAMES: List<String> = listOf("comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CreateComment {
      var _comment: CreateCommentMutation.CreatedComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the comment so the rewind above works, and nullable() turns a JSON
          // null comment into null.
          0 -> _comment = CreateCommentMutation_ResponseAdapter.CreatedComment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCommentMutation.CreateComment(
        comment = _comment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.CreateComment) {
      writer.name("comment")
      CreateCommentMutation_ResponseAdapter.CreatedComment.obj(true).nullable().toJson(writer, customScalarAdapters, value.comment)
    }
  }

  object CommentsMutations : Adapter<CreateCommentMutation.CommentsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("createComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CommentsMutations {
      var _createComment: CreateCommentMutation.CreateComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createComment is nullable, so a null or absent value stops the parse at this level
          // with a null field.
          0 -> _createComment = CreateCommentMutation_ResponseAdapter.CreateComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCommentMutation.CommentsMutations(
        createComment = _createComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.CommentsMutations) {
      writer.name("createComment")
      // A null value is written as JSON null, so the createComment key appears in every output.
      CreateCommentMutation_ResponseAdapter.CreateComment.obj().nullable().toJson(writer, customScalarAdapters, value.createComment)
    }
  }

  object Data : Adapter<CreateCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.Data {
      var _commentsMutations: CreateCommentMutation.CommentsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top-level entry for the mutation body. A missing commentsMutations key
          // gives a Data with a null field, not an error.
          0 -> _commentsMutations = CreateCommentMutation_ResponseAdapter.CommentsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCommentMutation.Data(
        commentsMutations = _commentsMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.Data) {
      writer.name("commentsMutations")
      CreateCommentMutation_ResponseAdapter.CommentsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
  }
}
