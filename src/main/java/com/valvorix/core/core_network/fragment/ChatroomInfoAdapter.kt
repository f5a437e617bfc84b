/*
 * Converts a chat room fragment between its JSON response form and the ChatRoomFragment data
 * class, one field at a time. toJson writes each key and then passes the value to a nested
 * adapter. fromJson reads the keys in any order and dispatches on each key's position in
 * RESPONSE_NAMES. Neither method opens or closes the enclosing object: a wrapping adapter such as
 * obj() does that, so both expect to already sit inside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ChatroomInfoAdapter : Adapter<ChatRoomFragment> {
    /**
     * The list order must match the when branches in fromJson, because selectName returns a
     * position. For example, "lastMessage" returns 3 and lands in lastMessage_. Reordering the
     * list alone sends values to the wrong adapters.
     */
    private val RESPONSE_NAMES = listOf("chatroom", "chattyUsers", "firstUnreadMessage", "lastMessage",
            "unreadMessagesCount")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ChatRoomFragment
    ) {
        writer.name("chatroom")
        ChatroomAdapter.obj().toJson(writer, customScalarAdapters, value.chatroom)
        writer.name("chattyUsers")
        ChattyUserAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
                value.chattyUsers)
        writer.name("firstUnreadMessage")
        // obj(true) buffers the whole nested object in memory before decoding it, so a nested
        // adapter that calls rewind() can read it again; nullable() writes JSON null when the
        // value is null.
        FirstUnreadMessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.firstUnreadMessage)
        writer.name("lastMessage")
        LastMessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
        writer.name("unreadMessagesCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRoomFragment {
        var chatroom_: ChatRoomFragment.Chatroom? = null
        var chattyUsers_: List<ChatRoomFragment.ChattyUser>? = null
        var firstUnreadMessage_: ChatRoomFragment.FirstUnreadMessage? = null
        var lastMessage_: ChatRoomFragment.LastMessage? = null
        var unreadMessagesCount_: Int? = null
        // A key that appears twice keeps its last value, since each branch simply reassigns its
        // var; the loop ends once selectName reports no further listed names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatroom_ = ChatroomAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> chattyUsers_ = ChattyUserAdapter.obj().list().nullable().fromJson(reader,
                          customScalarAdapters)
                2 -> firstUnreadMessage_ = FirstUnreadMessageAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                3 -> lastMessage_ = LastMessageAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                4 -> unreadMessagesCount_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only chatroom is required. missingField throws, so past this check chatroom_ is
        // smart-cast to non-null, while the other four fields stay null when absent.
        if (chatroom_ == null) {
            missingField(reader, "chatroom")
        }
        return ChatRoomFragment(
          chatroom = chatroom_,
          chattyUsers = chattyUsers_,
          firstUnreadMessage = firstUnreadMessage_,
          lastMessage = lastMessage_,
          unreadMessagesCount = unreadMessagesCount_
        )
    }
}
