/*
 * Reads and writes the response of DiscussionReadCommentsMutation through three nested adapters.
 * DiscussionReadCommentsData reads the userDiscussionsMutations object, UserDiscussionsMutations
 * reads setUserDiscussionRead, and SetUserDiscussionReadInput reads the threadID string at the
 * bottom. Each level wraps the next in obj(), which handles the enclosing braces, and in
 * nullable(), so a JSON null at either object level becomes a Kotlin null instead of an error.
 * Only threadID is required, and if it is absent the read fails through missingField.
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
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

object DiscussionReadCommentsMutation_ResponseAdapter {
  object SetUserDiscussionReadInput : Adapter<DiscussionReadCommentsMutation.SetUserDiscussionReadInput> {
    /**
     * Holds the one field name this adapter reads; selectName returns its index, 0, when the
     * reader meets it.
     */
    val RESPONSE_NAMES: List<String> = listOf("threadID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionReadCommentsMutation.SetUserDiscussionReadInput {
      var _threadID: String? = null

      while (true) {
        // The loop keeps reading while selectName reports index 0 and stops on any other result,
        // after which _threadID is still null unless threadID was seen.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _threadID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning, so a response object without threadID fails here
      // rather than producing a value with a null id.
      return DiscussionReadCommentsMutation.SetUserDiscussionReadInput(
        threadID = _threadID ?: missingField(reader, "threadID")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionReadCommentsMutation.SetUserDiscussionReadInput) {
      // The name written here is threadID, matching the read side, not the threadId used for the
      // request variables.
      writer.name("threadID")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
    }
  }

  object UserDiscussionsMutations : Adapter<DiscussionReadCommentsMutation.UserDiscussionsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("setUserDiscussionRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionReadCommentsMutation.UserDiscussionsMutations {
      var _setUserDiscussionRead: DiscussionReadCommentsMutation.SetUserDiscussionReadInput? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent setUserDiscussionRead both leave this field null, and
          // neither raises missingField.
          0 -> _setUserDiscussionRead = DiscussionReadCommentsMutation_ResponseAdapter.SetUserDiscussionReadInput.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DiscussionReadCommentsMutation.UserDiscussionsMutations(
        setUserDiscussionRead = _setUserDiscussionRead
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionReadCommentsMutation.UserDiscussionsMutations) {
      writer.name("setUserDiscussionRead")
      DiscussionReadCommentsMutation_ResponseAdapter.SetUserDiscussionReadInput.obj().nullable().toJson(writer, customScalarAdapters, value.setUserDiscussionRead)
    }
  }

  object DiscussionReadCommentsData : Adapter<DiscussionReadCommentsMutation.DiscussionReadCommentsData> {
    val RESPONSE_NAMES: List<String> = listOf("userDiscussionsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionReadCommentsMutation.DiscussionReadCommentsData {
      var _userDiscussionsMutations: DiscussionReadCommentsMutation.UserDiscussionsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough at this level because none of these adapters rewinds the reader.
          0 -> _userDiscussionsMutations = DiscussionReadCommentsMutation_ResponseAdapter.UserDiscussionsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DiscussionReadCommentsMutation.DiscussionReadCommentsData(
        userDiscussionsMutations = _userDiscussionsMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionReadCommentsMutation.DiscussionReadCommentsData) {
      writer.name("userDiscussionsMutations")
      DiscussionReadCommentsMutation_ResponseAdapter.UserDiscussionsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsMutations)
    }
  }
}

/**
 * The adapter DiscussionReadCommentsMutation.adapter() uses: the Data adapter of DiscussionReadCommentsMutation_ResponseAdapter.
 */
object DiscussionReadCommentsDataAdapter : Adapter<DiscussionReadCommentsMutation.DiscussionReadCommentsData> by DiscussionReadCommentsMutation_ResponseAdapter.DiscussionReadCommentsData
