/*
 * Reads and writes the reactions fragment, which holds a like count, a dislike count and an
 * optional userReaction object. ReactionsFragment drives the parse and hands userReaction, when
 * present and not null, to UserReaction, which reads only reactionType through
 * ReactionTypeAdapter. Both adapters fill local variables from matched keys and then build the
 * data class in one step.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.adapter.ReactionTypeAdapter

object ReactionsFragmentImpl_ResponseAdapter {
  object UserReaction : Adapter<com.valvorix.core.core_network.fragment.ReactionsFragment.UserReaction> {
    val RESPONSE_NAMES: List<String> = listOf("reactionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ReactionsFragment.UserReaction {
      var _reactionType: ReactionType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reactionType is required; if the key never appears, missingField below throws.
          0 -> _reactionType = ReactionTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ReactionsFragment.UserReaction(
        reactionType = _reactionType ?: missingField(reader, "reactionType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ReactionsFragment.UserReaction) {
      writer.name("reactionType")
      ReactionTypeAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    }
  }

  object ReactionsFragment : Adapter<com.valvorix.core.core_network.fragment.ReactionsFragment> {
    /**
     * Branch numbers in fromJson are positions in this list, 0 to 2, so reordering it means
     * renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("likeCount", "dislikeCount", "userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ReactionsFragment {
      var _likeCount: Int? = null
      var _dislikeCount: Int? = null
      var _userReaction: com.valvorix.core.core_network.fragment.ReactionsFragment.UserReaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested braces and nullable() turns a JSON null into a null
          // UserReaction; no rewind happens, so no buffering is requested.
          2 -> _userReaction = ReactionsFragmentImpl_ResponseAdapter.UserReaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"likeCount": 3, "dislikeCount": 1} gives ReactionsFragment(3, 1, null), since
      // userReaction may be absent; dropping dislikeCount makes missingField throw.
      return com.valvorix.core.core_network.fragment.ReactionsFragment(
        likeCount = _likeCount ?: missingField(reader, "likeCount"),
        dislikeCount = _dislikeCount ?: missingField(reader, "dislikeCount"),
        userReaction = _userReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ReactionsFragment) {
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("dislikeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)
      writer.name("userReaction")
      // A null userReaction is written as a JSON null under its key, not left out.
      ReactionsFragmentImpl_ResponseAdapter.UserReaction.obj().nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }
}
