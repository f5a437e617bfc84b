/*
 * Converts the UserDiscussionsQuery response between JSON and Kotlin objects. Data reads
 * userDiscussionsQueries, which reads fetchUserDiscussions as a DiscussionsPage; the page holds a
 * list of Discussion items plus PageInfo, and each Discussion may carry a LastComment with its
 * User. Adapters refer to one another by name, so a change to one, such as User, reaches every
 * level that embeds it. threadID, the items list and hasNextPage are required and raise
 * missingField when absent; every other field may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UserDiscussionsQuery

object UserDiscussionsQuery_ResponseAdapter {
  object User : Adapter<UserDiscussionsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("name", "avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.User {
      var _name: String? = null
      var _avatarUrl: String? = null
      // Both fields are optional: {"name": "a"} gives name a and avatarUrl null, since a key that
      // is never matched leaves its variable at its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _avatarUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDiscussionsQuery.User(name = _name, avatarUrl = _avatarUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.User) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }

  object LastComment : Adapter<UserDiscussionsQuery.LastComment> {
    val RESPONSE_NAMES: List<String> = listOf("text", "createdAt", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.LastComment {
      var _text: String? = null
      // createdAt is kept as an Int? exactly as IntAdapter reads it; this adapter does not convert
      // it to any date type.
      var _createdAt: Int? = null
      var _user: UserDiscussionsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _createdAt = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three values are passed straight to the constructor with no required check, so a
      // LastComment with every field null is valid.
      return UserDiscussionsQuery.LastComment(text = _text, createdAt = _createdAt, user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.LastComment) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("createdAt")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Discussion : Adapter<UserDiscussionsQuery.Discussion> {
    /**
     * The order of RESPONSE_NAMES fixes the index each branch below tests: 0 threadID, 1
     * unreadMessagesCount, 2 lastComment.
     */
    val RESPONSE_NAMES: List<String> = listOf("threadID", "unreadMessagesCount", "lastComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.Discussion {
      var _threadID: String? = null
      var _unreadMessagesCount: Int? = null
      var _lastComment: UserDiscussionsQuery.LastComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // threadID uses the plain StringAdapter, not nullable(), and the constructor below calls
          // missingField when the key never appeared, so every parsed Discussion has a thread id.
          0 -> _threadID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unreadMessagesCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _lastComment = LastComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDiscussionsQuery.Discussion(
        threadID = _threadID ?: missingField(reader, "threadID"),
        unreadMessagesCount = _unreadMessagesCount,
        lastComment = _lastComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.Discussion) {
      writer.name("threadID")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
      writer.name("unreadMessagesCount")
      // unreadMessagesCount is written as null when unknown; no zero is put in its place on either
      // side.
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.unreadMessagesCount)
      writer.name("lastComment")
      LastComment.obj().nullable().toJson(writer, customScalarAdapters, value.lastComment)
    }
  }

  object PageInfo : Adapter<UserDiscussionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // hasNextPage is required: if pageInfo arrives without it, missingField throws and the
          // whole page fails to parse, while a missing endCursor only leaves null. For
          // {"endCursor": null, "hasNextPage": false} the result is PageInfo(null, false).
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDiscussionsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.PageInfo) {
      writer.name("endCursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object DiscussionsPage : Adapter<UserDiscussionsQuery.DiscussionsPage> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.DiscussionsPage {
      var _items: List<UserDiscussionsQuery.Discussion>? = null
      var _pageInfo: UserDiscussionsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items is a required list whose elements are each parsed by Discussion inside obj(); an
          // empty array gives an empty list, while a missing key reaches missingField below.
          0 -> _items = Discussion.obj().list().fromJson(reader, customScalarAdapters)
          // pageInfo is optional; a null or absent value leaves pageInfo null next to a non-null
          // items list.
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDiscussionsQuery.DiscussionsPage(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo
      )
    }

    /**
     * toJson emits items, then pageInfo, with pageInfo written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.DiscussionsPage) {
      writer.name("items")
      Discussion.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object UserDiscussionsQueries : Adapter<UserDiscussionsQuery.UserDiscussionsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("fetchUserDiscussions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.UserDiscussionsQueries {
      // The variable is named _page but holds the value of the fetchUserDiscussions key, which is
      // passed under that name to the constructor.
      var _page: UserDiscussionsQuery.DiscussionsPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = DiscussionsPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDiscussionsQuery.UserDiscussionsQueries(fetchUserDiscussions = _page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.UserDiscussionsQueries) {
      writer.name("fetchUserDiscussions")
      DiscussionsPage.obj().nullable().toJson(writer, customScalarAdapters, value.fetchUserDiscussions)
    }
  }

  object Data : Adapter<UserDiscussionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userDiscussionsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQuery.Data {
      var _queries: UserDiscussionsQuery.UserDiscussionsQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null userDiscussionsQueries stops parsing at the top level, so Data can exist with
          // no page at all.
          0 -> _queries = UserDiscussionsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDiscussionsQuery.Data(userDiscussionsQueries = _queries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQuery.Data) {
      // Writing mirrors the parse: each level is entered through obj(), and null levels are
      // written as JSON null rather than omitted.
      writer.name("userDiscussionsQueries")
      UserDiscussionsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
  }
}
