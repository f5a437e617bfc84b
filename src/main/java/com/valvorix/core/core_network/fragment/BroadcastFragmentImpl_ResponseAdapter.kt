/*
 * Converts a text broadcast page between JSON and BroadcastFragment. The top adapter reads the
 * cursor, the item list and the optional update list. Each item, and each update's message, is an
 * object that holds __typename next to the message fields. Item and Message therefore first read
 * __typename, then rewind the reader and hand the same object to BroadcastMessageFragment's
 * adapter. That rewind relies on a buffered reader, which is why the callers here wrap both with
 * obj(true). Writing reverses this and puts __typename and the message fields into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.adapter.BroadcastMessageUpdateTypeAdapter

object BroadcastFragmentImpl_ResponseAdapter {
  object BroadcastFragment : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "items", "updates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment {
      var _cursor: String? = null
      var _items: List<com.valvorix.core.core_network.fragment.BroadcastFragment.Item>? = null
      var _updates: List<com.valvorix.core.core_network.fragment.BroadcastFragment.Update>? = null

      // Fields are read in any order, a result outside 0..2 ends the loop, and a repeated name
      // keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so Item.fromJson can rewind it; items itself is
          // required, though an empty array gives an empty list.
          1 -> _items = BroadcastFragmentImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          // updates may be null as a whole, and each element is an object handled by Update.
          2 -> _updates = BroadcastFragmentImpl_ResponseAdapter.Update.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A page without items fails in missingField; {"items":[]} gives cursor = null, no items and
      // updates = null.
      return com.valvorix.core.core_network.fragment.BroadcastFragment(
        cursor = _cursor,
        items = _items ?: missingField(reader, "items"),
        updates = _updates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment) {
      writer.name("cursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cursor)
      writer.name("items")
      // Each item is written as one object that holds __typename and the message fields.
      BroadcastFragmentImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("updates")
      BroadcastFragmentImpl_ResponseAdapter.Update.obj().list().nullable().toJson(writer, customScalarAdapters, value.updates)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment.Item {
      var ___typename: String? = null

      // This pass only matches __typename; the message fields in the same object are not in
      // RESPONSE_NAMES and are read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the current object so the message adapter sees every field;
      // without it, the second pass would begin where the first one stopped.
      reader.rewind()
      // The message adapter is called without obj() because its fields sit in the item object
      // itself, not in a nested one.
      val _message = com.valvorix.core.core_network.fragment.BroadcastMessageFragmentImpl_ResponseAdapter.BroadcastMessageFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after both passes, so an item missing it fails even if the
      // message fields parsed.
      return com.valvorix.core.core_network.fragment.BroadcastFragment.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message
      )
    }

    /**
     * Writes __typename and then the message fields into the same open object, which is the flat
     * shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.BroadcastMessageFragmentImpl_ResponseAdapter.BroadcastMessageFragment.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Update : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment.Update> {
    val RESPONSE_NAMES: List<String> = listOf("message", "messageID", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment.Update {
      var _message: com.valvorix.core.core_network.fragment.BroadcastFragment.Message? = null
      var _messageID: String? = null
      var _type: BroadcastMessageUpdateType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is buffered by obj(true) for the same rewind as in Item, and it may be null or
          // absent.
          0 -> _message = BroadcastFragmentImpl_ResponseAdapter.Message.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _messageID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = BroadcastMessageUpdateTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No Update field is required: {"messageID":"m1"} gives message = null and type = null.
      return com.valvorix.core.core_network.fragment.BroadcastFragment.Update(
        message = _message,
        messageID = _messageID,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment.Update) {
      writer.name("message")
      BroadcastFragmentImpl_ResponseAdapter.Message.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("messageID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.messageID)
      writer.name("type")
      BroadcastMessageUpdateTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Message : Adapter<com.valvorix.core.core_network.fragment.BroadcastFragment.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastFragment.Message {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same two-pass read as in Item: __typename first, then a rewind so
      // BroadcastMessageFragment can read the rest of this object.
      reader.rewind()
      val _broadcastMessageFragment = com.valvorix.core.core_network.fragment.BroadcastMessageFragmentImpl_ResponseAdapter.BroadcastMessageFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.BroadcastFragment.Message(
        __typename = ___typename ?: missingField(reader, "__typename"),
        broadcastMessageFragment = _broadcastMessageFragment
      )
    }

    /**
     * Writes the same flat shape as Item.toJson, so fromJson can read it back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastFragment.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.BroadcastMessageFragmentImpl_ResponseAdapter.BroadcastMessageFragment.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
    }
  }
}
