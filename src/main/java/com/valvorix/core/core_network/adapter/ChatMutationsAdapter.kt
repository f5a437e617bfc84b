/*
 * Converts the data of the chat-message delete mutation between JSON and Kotlin objects in two
 * levels. ChatMutationsAdapter reads the top object with its optional chatMutations field and
 * passes the nested object to ChatMutationsFieldAdapter, which reads the required deleteMessage
 * Boolean. Both read loops act only on the listed names and stop on any other selectName result.
 * Writing mirrors reading: each field name is emitted, then its value through the same nested
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteChatMessageMutation
import com.valvorix.core.core_network.DeleteChatMessageMutation.DeleteChatMessageData

object ChatMutationsAdapter : Adapter<DeleteChatMessageData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteChatMessageData {
        // Stays null when the key never appears, and no error follows, because chatMutations is
        // optional in the result.
        var _chatMutations: DeleteChatMessageMutation.ChatMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the braces of the nested object, and nullable() turns a JSON null
                // into a Kotlin null instead of failing.
                0 -> _chatMutations = ChatMutationsFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteChatMessageData(_chatMutations)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteChatMessageData,
    ) {
        writer.name("chatMutations")
        // nullable() writes a JSON null when chatMutations is null, so the key is always present
        // in the output.
        ChatMutationsFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }

    private val RESPONSE_NAMES = listOf("chatMutations")

}

/**
 * Reads the chatMutations object: only its deleteMessage flag.
 */
object ChatMutationsFieldAdapter : Adapter<DeleteChatMessageMutation.ChatMutations> {
    private val RESPONSE_NAMES = listOf("deleteMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteChatMessageMutation.ChatMutations {
        var _deleteMessage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _deleteMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent deleteMessage key makes missingField throw instead of building a partial
        // object, unlike the optional chatMutations above.
        return DeleteChatMessageMutation.ChatMutations(
            deleteMessage = _deleteMessage ?: missingField(reader, "deleteMessage")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteChatMessageMutation.ChatMutations,
    ) {
        writer.name("deleteMessage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMessage)
    }
}
