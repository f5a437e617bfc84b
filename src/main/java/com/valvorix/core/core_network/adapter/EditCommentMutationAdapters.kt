/*
 * Reads and writes the response of EditCommentMutation through three nested adapters: Data holds
 * commentsMutations, CommentsMutations holds editText, and EditText holds the id string. Each
 * adapter loops over selectName with a single known name, keeps the value in a nullable local,
 * then builds its result once the loop ends. Both object levels may be null, and only id is
 * required.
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
import com.valvorix.core.core_network.EditCommentMutation

object EditCommentMutationAdapters {
  object EditText : Adapter<EditCommentMutation.EditText> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentMutation.EditText {
      var _id: String? = null

      // selectName is asked only for id, and the loop stops once it reports anything other than
      // index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the editText object arrives without id, missingField throws and the whole response read
      // fails rather than giving an EditText with no id.
      return EditCommentMutation.EditText(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.EditText) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object CommentsMutations : Adapter<EditCommentMutation.CommentsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("editText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentMutation.CommentsMutations {
      var _editText: EditCommentMutation.EditText? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of editText and nullable() maps a JSON null to a null
          // editText, so a null editText needs no id.
          0 -> _editText = EditCommentMutationAdapters.EditText.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditCommentMutation.CommentsMutations(
        editText = _editText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.CommentsMutations) {
      writer.name("editText")
      EditCommentMutationAdapters.EditText.obj().nullable().toJson(writer, customScalarAdapters, value.editText)
    }
  }

  object Data : Adapter<EditCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentMutation.Data {
      var _commentsMutations: EditCommentMutation.CommentsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentsMutations = EditCommentMutationAdapters.CommentsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent or null commentsMutations both give a Data whose commentsMutations is null;
      // neither case throws.
      return EditCommentMutation.Data(
        commentsMutations = _commentsMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.Data) {
      writer.name("commentsMutations")
      // Writes the same nesting that fromJson reads, emitting a JSON null when commentsMutations
      // is null.
      EditCommentMutationAdapters.CommentsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
  }
}

/**
 * The adapter EditCommentMutation.adapter() uses: the Data adapter of EditCommentMutationAdapters.
 */
object EditCommentMutation_ResponseAdapter : Adapter<EditCommentMutation.Data> by EditCommentMutationAdapters.Data
