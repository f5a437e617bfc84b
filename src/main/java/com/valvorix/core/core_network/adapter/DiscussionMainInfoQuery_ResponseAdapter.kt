/*
 * Reads and writes the JSON response of DiscussionMainInfoQuery: Data holds
 * userDiscussionsQueries, whose fetchUserDiscussionsByThreadIDs is an optional list of Discussion
 * objects. Each Discussion requires threadID and may carry notificationType, a Target and a
 * MainComment. MainComment reads the same JSON object twice: first for __typename, then, after
 * rewinding, through the CommentFragment adapter. This depends on Discussion opening it with
 * obj(true). toJson writes every field back under its key, with MainComment writing __typename and
 * then handing the same open object to the fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.fragment.CommentFragmentImpl_ResponseAdapter

object DiscussionMainInfoQuery_ResponseAdapter {
  object Target : Adapter<DiscussionMainInfoQuery.Target> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "hru")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.Target {
      var ___typename: String? = null
      var _id: String? = null
      var _hru: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // hru is the only optional Target field. For {"__typename":"T","id":"1"} the result has
          // hru = null, while dropping id or __typename throws.
          2 -> _hru = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionMainInfoQuery.Target(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        hru = _hru,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.Target) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hru")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.hru)
    }
  }

  object MainComment : Adapter<DiscussionMainInfoQuery.MainComment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.MainComment {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop keeps only __typename. The other keys of the object are left for the fragment
          // adapter, which reads the object again after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this object. It depends on the buffered
      // reader that obj(true) in Discussion provides.
      reader.rewind()
      // The fragment adapter is called without obj(), since the reader is already inside the
      // object that obj(true) opened.
      val _commentFragment = CommentFragmentImpl_ResponseAdapter.CommentFragment.fromJson(reader, customScalarAdapters)
      // The fragment is read before __typename is checked. A JSON object without __typename
      // therefore still throws through missingField even when the fragment read succeeded.
      return DiscussionMainInfoQuery.MainComment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        commentFragment = _commentFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.MainComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called after __typename and without obj(), so whatever the fragment adapter writes goes
      // into the object opened for MainComment rather than into a nested one.
      CommentFragmentImpl_ResponseAdapter.CommentFragment.toJson(writer, customScalarAdapters, value.commentFragment)
    }
  }

  object Discussion : Adapter<DiscussionMainInfoQuery.Discussion> {
    val RESPONSE_NAMES: List<String> = listOf("threadID", "notificationType", "target", "mainComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.Discussion {
      var _threadID: String? = null
      var _notificationType: String? = null
      var _target: DiscussionMainInfoQuery.Target? = null
      var _mainComment: DiscussionMainInfoQuery.MainComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // threadID is required; the three other fields are read through nullable() and stay null
          // when absent.
          0 -> _threadID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notificationType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = Target.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers mainComment so MainComment.fromJson can rewind over it. Target needs
          // only obj() because it reads its object once.
          3 -> _mainComment = MainComment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"threadID":"t1","target":null} this builds Discussion(threadID = "t1",
      // notificationType = null, target = null, mainComment = null). Without threadID it throws.
      return DiscussionMainInfoQuery.Discussion(
        threadID = _threadID ?: missingField(reader, "threadID"),
        notificationType = _notificationType,
        target = _target,
        mainComment = _mainComment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.Discussion) {
      writer.name("threadID")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
      writer.name("notificationType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationType)
      writer.name("target")
      Target.obj().nullable().toJson(writer, customScalarAdapters, value.target)
      writer.name("mainComment")
      MainComment.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainComment)
    }
  }

  object UserDiscussionsQueries : Adapter<DiscussionMainInfoQuery.UserDiscussionsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("fetchUserDiscussionsByThreadIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.UserDiscussionsQueries {
      var _discussions: List<DiscussionMainInfoQuery.Discussion>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array whose elements each go through obj() without nullable(). The
          // list itself may be null or absent, and an empty array gives an empty list.
          0 -> _discussions = Discussion.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionMainInfoQuery.UserDiscussionsQueries(fetchUserDiscussionsByThreadIDs = _discussions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.UserDiscussionsQueries) {
      writer.name("fetchUserDiscussionsByThreadIDs")
      Discussion.obj().list().nullable().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
  }

  object Data : Adapter<DiscussionMainInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userDiscussionsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.Data {
      var _queries: DiscussionMainInfoQuery.UserDiscussionsQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"userDiscussionsQueries":{"fetchUserDiscussionsByThreadIDs":[]}} the result holds
          // an empty list. A null or absent key at either level gives null instead.
          0 -> _queries = UserDiscussionsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionMainInfoQuery.Data(userDiscussionsQueries = _queries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.Data) {
      writer.name("userDiscussionsQueries")
      UserDiscussionsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
  }
}
