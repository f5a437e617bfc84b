/*
 * Turns the JSON reply of the reaction vote mutation into VoteMutation.Data and writes it back.
 * Data reads reactionsMutations through ReactionsMutations, which reads react through React, which
 * reads objectID as a string and reactions through the ReactionsFragment adapter. objectID, react
 * and reactionsMutations are required: missingField returns Nothing, so when one is still unset
 * after its object's names run out, the parse throws. Only reactions may be absent or null. Each
 * toJson writes the same keys along the same nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.VoteMutation
import com.valvorix.core.core_network.fragment.ReactionsFragmentImpl_ResponseAdapter

object VoteMutation_ResponseAdapter {
  object React : Adapter<VoteMutation.React> {
    val RESPONSE_NAMES: List<String> = listOf("objectID", "reactions")

    /**
     * Fields are collected in any order and checked only after the loop, so the position of
     * objectID among the keys has no effect.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMutation.React {
      var _objectID: String? = null
      var _reactions: com.valvorix.core.core_network.fragment.ReactionsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _objectID = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only reactions goes through nullable(), so a JSON null here becomes a null field
          // instead of reaching the fragment adapter.
          1 -> _reactions = ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VoteMutation.React(
        objectID = _objectID ?: missingField(reader, "objectID"),
        reactions = _reactions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteMutation.React) {
      writer.name("objectID")
      StringAdapter.toJson(writer, customScalarAdapters, value.objectID)
      writer.name("reactions")
      ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
    }
  }

  object ReactionsMutations : Adapter<VoteMutation.ReactionsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("react")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMutation.ReactionsMutations {
      var _react: VoteMutation.React? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // React.obj() has no nullable() wrapper, unlike reactions, so react is read as an object
          // and its absence is caught by missingField below.
          0 -> _react = React.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VoteMutation.ReactionsMutations(react = _react ?: missingField(reader, "react"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteMutation.ReactionsMutations) {
      writer.name("react")
      React.obj().toJson(writer, customScalarAdapters, value.react)
    }
  }

  object Data : Adapter<VoteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reactionsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMutation.Data {
      var _reactionsMutations: VoteMutation.ReactionsMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as the react field one level down: read as a plain object and required
          // after the loop.
          0 -> _reactionsMutations = ReactionsMutations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VoteMutation.Data(
        reactionsMutations = _reactionsMutations ?: missingField(reader, "reactionsMutations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteMutation.Data) {
      writer.name("reactionsMutations")
      ReactionsMutations.obj().toJson(writer, customScalarAdapters, value.reactionsMutations)
    }
  }
}
