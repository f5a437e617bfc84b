/*
 * Converts the JSON response of GetUserMessagesQuery to and from its Kotlin model, with one
 * Adapter object for each nested selection. Data is the entry point, and its fromJson descends
 * through ChatQueries, GetUserMessages and Item on one branch and AdminQueries and ConfigQueries
 * on the other. Each adapter hands child objects to the adapters of this file, wrapped in obj(),
 * nullable() and list(). Every fromJson collects known fields into local nullable variables in a
 * selectName loop, then builds the model and raises missingField for each required field that
 * never arrived. User, PaginationInfo and ConfigQueries also carry a fragment: they read
 * __typename, rewind, and let the fragment's adapter parse the same object again, which is why
 * their parents wrap them with obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.ChatroomType
import com.valvorix.core.core_network.type.adapter.ChatroomTypeAdapter
import com.valvorix.core.core_network.fragment.BooleanFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.UserFragment2Impl_ResponseAdapter
import com.valvorix.core.core_network.GetUserMessagesQuery

object GetUserMessagesQuery_ResponseAdapter {
  /**
   * Reads a user object in two passes, first only __typename and then, after a rewind, the whole
   * object through the UserFragment2 adapter, so the model holds both the type name and the
   * fragment data.
   */
  object User : Adapter<GetUserMessagesQuery.User> {
    /**
     * The position in this list is the index selectName returns, so index 0 here must stay matched
     * to the branch for __typename in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.User {
      var ___typename: String? = null

      while (true) {
        // selectName yields the position in RESPONSE_NAMES of the next known name, and any other
        // result, including the end of the object, falls to else and leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has consumed the object, so rewind moves back to its start and the fragment
      // adapter can read every field again. This relies on the object being buffered, which Item
      // provides by wrapping User with obj(true).
      reader.rewind()
      val _userShortDataFragment = UserFragment2Impl_ResponseAdapter.UserFragment2.fromJson(reader, customScalarAdapters)
      // __typename is required, so a response without it makes missingField throw instead of
      // producing a User.
      return GetUserMessagesQuery.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userShortDataFragment = _userShortDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same open object, directly after __typename
      // and without a name of its own.
      UserFragment2Impl_ResponseAdapter.UserFragment2.toJson(writer, customScalarAdapters, value.userShortDataFragment)
    }
  }

  object Chatroom : Adapter<GetUserMessagesQuery.Chatroom> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "entityID", "appName", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.Chatroom {
      var _id: String? = null
      var _name: String? = null
      var _entityID: String? = null
      var _appName: String? = null
      var _type: ChatroomType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // entityID and appName accept JSON null through nullable(), while id, name and type use
          // non-null adapters.
          2 -> _entityID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _appName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = ChatroomTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key absent from the JSON leaves its variable null. For id, name and type that throws
      // through missingField, while entityID and appName simply stay null.
      return GetUserMessagesQuery.Chatroom(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        entityID = _entityID,
        appName = _appName,
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.Chatroom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("entityID")
      // Nullable fields are still written, as JSON null, so the output always contains all five
      // names.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.entityID)
      writer.name("appName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.appName)
      writer.name("type")
      ChatroomTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Item : Adapter<GetUserMessagesQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "user", "text", "chatroom", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.Item {
      var _id: String? = null
      var _user: GetUserMessagesQuery.User? = null
      var _text: String? = null
      var _chatroom: GetUserMessagesQuery.Chatroom? = null
      // createdAt is read with AnyAdapter, so it keeps whatever JSON value arrived (string,
      // number, map and so on) without conversion into a typed scalar; a null result counts as
      // missing.
      var _createdAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // User is wrapped with obj(true) because its fromJson calls rewind, which needs the
          // object buffered.
          1 -> _user = GetUserMessagesQuery_ResponseAdapter.User.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // chatroom may be JSON null, and nullable() turns that into a null Chatroom instead of
          // failing.
          3 -> _chatroom = GetUserMessagesQuery_ResponseAdapter.Chatroom.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an item with id, user, text and createdAt but no chatroom key yields an Item with
      // chatroom null, while an item without createdAt makes missingField throw.
      return GetUserMessagesQuery.Item(
        id = _id ?: missingField(reader, "id"),
        user = _user ?: missingField(reader, "user"),
        text = _text ?: missingField(reader, "text"),
        chatroom = _chatroom,
        createdAt = _createdAt ?: missingField(reader, "createdAt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("user")
      GetUserMessagesQuery_ResponseAdapter.User.obj(true).toJson(writer, customScalarAdapters, value.user)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("chatroom")
      GetUserMessagesQuery_ResponseAdapter.Chatroom.obj().nullable().toJson(writer, customScalarAdapters, value.chatroom)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object PaginationInfo : Adapter<GetUserMessagesQuery.PaginationInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.PaginationInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same two-pass read as in User: rewind to the start of the paginationInfo
      // object and parse it again as a BooleanFragment, relying on the obj(true) that
      // GetUserMessages supplies.
      reader.rewind()
      val _paginationByCursorFragment = BooleanFragmentImpl_ResponseAdapter.BooleanFragment.fromJson(reader, customScalarAdapters)
      return GetUserMessagesQuery.PaginationInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        paginationByCursorFragment = _paginationByCursorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.PaginationInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // paginationByCursorFragment is nullable in the model. When it is null, only __typename is
      // written and the fragment's fields are left out.
      if (value.paginationByCursorFragment != null) {
        BooleanFragmentImpl_ResponseAdapter.BooleanFragment.toJson(writer, customScalarAdapters, value.paginationByCursorFragment)
      }
    }
  }

  object GetUserMessages : Adapter<GetUserMessagesQuery.GetUserMessages> {
    val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.GetUserMessages {
      var _items: List<GetUserMessagesQuery.Item>? = null
      var _paginationInfo: GetUserMessagesQuery.PaginationInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items must be present and is read as a JSON array whose elements are Item objects, so
          // an empty array gives an empty list.
          0 -> _items = GetUserMessagesQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          // paginationInfo is buffered so that PaginationInfo's rewind works, and it may be absent
          // or null.
          1 -> _paginationInfo = GetUserMessagesQuery_ResponseAdapter.PaginationInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserMessagesQuery.GetUserMessages(
        items = _items ?: missingField(reader, "items"),
        paginationInfo = _paginationInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.GetUserMessages) {
      writer.name("items")
      GetUserMessagesQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("paginationInfo")
      GetUserMessagesQuery_ResponseAdapter.PaginationInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
  }

  object ChatQueries : Adapter<GetUserMessagesQuery.ChatQueries> {
    val RESPONSE_NAMES: List<String> = listOf("getUserMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.ChatQueries {
      var _getUserMessages: GetUserMessagesQuery.GetUserMessages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getUserMessages is required, so its absence makes missingField throw.
          0 -> _getUserMessages = GetUserMessagesQuery_ResponseAdapter.GetUserMessages.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserMessagesQuery.ChatQueries(
        getUserMessages = _getUserMessages ?: missingField(reader, "getUserMessages")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.ChatQueries) {
      writer.name("getUserMessages")
      GetUserMessagesQuery_ResponseAdapter.GetUserMessages.obj().toJson(writer, customScalarAdapters, value.getUserMessages)
    }
  }

  object ConfigQueries : Adapter<GetUserMessagesQuery.ConfigQueries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.ConfigQueries {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind to the start of the configQueries object so that SuperTagsFragment can parse it
      // again. AdminQueries wraps ConfigQueries with obj(true) to make this possible.
      reader.rewind()
      val _superTagsFragment = SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.fromJson(reader, customScalarAdapters)
      return GetUserMessagesQuery.ConfigQueries(
        __typename = ___typename ?: missingField(reader, "__typename"),
        superTagsFragment = _superTagsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.ConfigQueries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.toJson(writer, customScalarAdapters, value.superTagsFragment)
    }
  }

  object AdminQueries : Adapter<GetUserMessagesQuery.AdminQueries> {
    val RESPONSE_NAMES: List<String> = listOf("configQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.AdminQueries {
      var _configQueries: GetUserMessagesQuery.ConfigQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // configQueries is buffered for the rewind in ConfigQueries.fromJson and must be
          // present.
          0 -> _configQueries = GetUserMessagesQuery_ResponseAdapter.ConfigQueries.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserMessagesQuery.AdminQueries(
        configQueries = _configQueries ?: missingField(reader, "configQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.AdminQueries) {
      writer.name("configQueries")
      GetUserMessagesQuery_ResponseAdapter.ConfigQueries.obj(true).toJson(writer, customScalarAdapters, value.configQueries)
    }
  }

  object Data : Adapter<GetUserMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatQueries", "adminQueries")

    /**
     * chatQueries may be absent or null, while adminQueries must be present or missingField
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMessagesQuery.Data {
      var _chatQueries: GetUserMessagesQuery.ChatQueries? = null
      var _adminQueries: GetUserMessagesQuery.AdminQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chatQueries = GetUserMessagesQuery_ResponseAdapter.ChatQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _adminQueries = GetUserMessagesQuery_ResponseAdapter.AdminQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a data object holding only adminQueries gives Data with chatQueries null, while
      // one holding only chatQueries throws for adminQueries.
      return GetUserMessagesQuery.Data(
        chatQueries = _chatQueries,
        adminQueries = _adminQueries ?: missingField(reader, "adminQueries")
      )
    }

    /**
     * Both names are written in this order, with chatQueries written as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMessagesQuery.Data) {
      writer.name("chatQueries")
      GetUserMessagesQuery_ResponseAdapter.ChatQueries.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
      writer.name("adminQueries")
      GetUserMessagesQuery_ResponseAdapter.AdminQueries.obj().toJson(writer, customScalarAdapters, value.adminQueries)
    }
  }
}

/**
 * The adapter GetUserMessagesQuery.adapter() uses: the Data adapter of GetUserMessagesQuery_ResponseAdapter.
 */
object GetUserMessagesResponseAdapter : Adapter<GetUserMessagesQuery.Data> by GetUserMessagesQuery_ResponseAdapter.Data
