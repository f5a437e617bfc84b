/*
 * Reads and writes the JSON response of DiscussionLastReadCommentMutation: Data holds
 * userDiscussionsMutations, whose setUserDiscussionLastReadComment key holds a Thread with a
 * required threadID. The outer two levels are optional and go through obj().nullable(), while a
 * Thread object that lacks threadID makes missingField throw. Several JSON keys differ from the
 * local variable names. The key lists and the names passed to writer.name are therefore what tie
 * the models to the JSON.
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
import com.valvorix.core.core_network.DiscussionLastReadCommentMutation

object DiscussionLastReadCommentMutation_ResponseAdapter {
  object Thread : Adapter<DiscussionLastReadCommentMutation.Thread> {
    /**
     * Each position in this list matches a branch number in fromJson. A new key needs both an
     * entry here and a branch with its index.
     */
    val RESPONSE_NAMES: List<String> = listOf("threadID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionLastReadCommentMutation.Thread {
      var _threadID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _threadID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"threadID":"t1"} yields Thread(threadID = "t1"); {} reaches missingField, which throws
      // with the key name.
      return DiscussionLastReadCommentMutation.Thread(threadID = _threadID ?: missingField(reader, "threadID"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionLastReadCommentMutation.Thread) {
      writer.name("threadID")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
    }
  }

  object UserDiscussionsMutations : Adapter<DiscussionLastReadCommentMutation.UserDiscussionsMutations> {
    val RESPONSE_NAMES: List<String> = listOf("setUserDiscussionLastReadComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionLastReadCommentMutation.UserDiscussionsMutations {
      var _thread: DiscussionLastReadCommentMutation.Thread? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key setUserDiscussionLastReadComment fills the local _thread. A JSON null and an
          // absent key both leave it null.
          0 -> _thread = Thread.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionLastReadCommentMutation.UserDiscussionsMutations(setUserDiscussionLastReadComment = _thread)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionLastReadCommentMutation.UserDiscussionsMutations) {
      writer.name("setUserDiscussionLastReadComment")
      // The property is written back under the same key it was read from, so a round trip keeps
      // the shape of the JSON.
      Thread.obj().nullable().toJson(writer, customScalarAdapters, value.setUserDiscussionLastReadComment)
    }
  }

  object Data : Adapter<DiscussionLastReadCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userDiscussionsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionLastReadCommentMutation.Data {
      var _mutations: DiscussionLastReadCommentMutation.UserDiscussionsMutations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutations = UserDiscussionsMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionLastReadCommentMutation.Data(userDiscussionsMutations = _mutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionLastReadCommentMutation.Data) {
      writer.name("userDiscussionsMutations")
      UserDiscussionsMutations.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsMutations)
    }
  }
}
