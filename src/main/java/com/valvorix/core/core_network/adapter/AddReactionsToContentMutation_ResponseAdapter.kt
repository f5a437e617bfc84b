/*
 * Turns the JSON reply of AddReactionsToContentMutation into its Data, ReactionsMutations and
 * React classes, and writes them back as JSON. Data reads reactionsMutations by calling the
 * ReactionsMutations adapter, which in turn calls the React adapter, so each adapter handles one
 * level of nesting. Each adapter wraps the next one in obj() so that the braces of the nested
 * object are consumed around it. Every field at every level is required, and a missing one ends in
 * missingField rather than a null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddReactionsToContentMutation

object AddReactionsToContentMutation_ResponseAdapter {
  /**
   * React keeps only objectID from the reply; unlike VoteMutation.React, it reads no reactions.
   */
  object React : Adapter<AddReactionsToContentMutation.React> {
    /**
     * The position in this list is the index selectName returns, so "objectID" maps to 0, the only
     * branch of the when.
     */
    val RESPONSE_NAMES: List<String> = listOf("objectID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.React {
      var _objectID: String? = null

      // Reads names until selectName returns an index that has no branch, then leaves the loop; a
      // name seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _objectID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when objectID never appeared, so a reply without it fails to parse
      // instead of yielding a React.
      return AddReactionsToContentMutation.React(
        objectID = _objectID ?: missingField(reader, "objectID")
      )
    }

    /**
     * Writes only the name and the value; the obj() wrapper used by ReactionsMutations supplies
     * the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.React) {
      writer.name("objectID")
      StringAdapter.toJson(writer, customScalarAdapters, value.objectID)
    }
  }

  object ReactionsMutations : Adapter<AddReactionsToContentMutation.ReactionsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("react")

    /**
     * react has no nullable() wrapper, so it must be present as an object; its absence reaches
     * missingField below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.ReactionsMutations {
      var _react: AddReactionsToContentMutation.React? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _react = AddReactionsToContentMutation_ResponseAdapter.React.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionsToContentMutation.ReactionsMutations(
        react = _react ?: missingField(reader, "react")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.ReactionsMutations) {
      writer.name("react")
      AddReactionsToContentMutation_ResponseAdapter.React.obj().toJson(writer, customScalarAdapters, value.react)
    }
  }

  object Data : Adapter<AddReactionsToContentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reactionsMutations")

    /**
     * Entry point of the chain, where each level must be present. For example,
     * {"reactionsMutations":{"react":{"objectID":"7"}}} gives
     * Data(ReactionsMutations(React("7"))), and a reply missing reactionsMutations throws through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.Data {
      var _reactionsMutations: AddReactionsToContentMutation.ReactionsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionsMutations = AddReactionsToContentMutation_ResponseAdapter.ReactionsMutations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionsToContentMutation.Data(
        reactionsMutations = _reactionsMutations ?: missingField(reader, "reactionsMutations")
      )
    }

    /**
     * Writes the chain back in the same nesting, one name per level, with no null cases because
     * every property is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.Data) {
      writer.name("reactionsMutations")
      AddReactionsToContentMutation_ResponseAdapter.ReactionsMutations.obj().toJson(writer, customScalarAdapters, value.reactionsMutations)
    }
  }
}

/**
 * The adapter AddReactionsToContentMutation.adapter() uses: the Data adapter of AddReactionsToContentMutation_ResponseAdapter.
 */
object AddReactionsToContentDataAdapter : Adapter<AddReactionsToContentMutation.Data> by AddReactionsToContentMutation_ResponseAdapter.Data
