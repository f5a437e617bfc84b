/*
 * Converts the ItemFragment tree to and from JSON, with one Adapter object per nested class. Each
 * fromJson walks the keys of the current object with selectName, fills a nullable local per field
 * and, once the object ends, builds the class, calling missingField for any required field that
 * never arrived. Parents reach child adapters through obj(), which opens and closes the child
 * object, and through list() and nullable(), whose order decides whether the list or its elements
 * may be null. Node is the one adapter that reads its object twice: its own keys first, then,
 * after rewind, the StandingTeamFields fragment from the same keys. No toJson opens or closes an
 * object itself; each writes its keys in a fixed order into whatever object the caller has open.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object ItemFragmentImpl_ResponseAdapter {
  // Root adapter; it is not wrapped in obj() here and calls no beginObject, so the caller must
  // already be inside the fragment's JSON object before fromJson and must close it afterwards.
  object ItemFragment : Adapter<com.valvorix.core.core_network.fragment.ItemFragment> {
    /**
     * The position of a name in this list is the number selectName returns, so the branches of the
     * when below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("rows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment {
      var _rows: List<com.valvorix.core.core_network.fragment.ItemFragment.Row>? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object, which
      // is what ends the loop; a key seen twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "rows" key leaves rows null without error, but a present list must
          // hold only objects, since the element adapter is not nullable; for example [{...},
          // null] fails when it reaches the null.
          0 -> _rows = ItemFragmentImpl_ResponseAdapter.Row.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment(
        rows = _rows
      )
    }

    /**
     * Writes "rows" even when the list is null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment) {
      writer.name("rows")
      ItemFragmentImpl_ResponseAdapter.Row.obj().list().nullable().toJson(writer, customScalarAdapters, value.rows)
    }
  }

  // Both keys are required: a row lacking "standing" or "entries" throws through missingField, and
  // a null for either fails at the object or array read.
  object Row : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Row> {
    val RESPONSE_NAMES: List<String> = listOf("standing", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Row {
      var _standing: com.valvorix.core.core_network.fragment.ItemFragment.Standing? = null
      var _entries: List<com.valvorix.core.core_network.fragment.ItemFragment.Entry?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _standing = ItemFragmentImpl_ResponseAdapter.Standing.obj().fromJson(reader, customScalarAdapters)
          // The chain order is the reverse of the root's: nullable() sits inside list(), so the
          // array must be present but any element may be null, e.g. [null, {"node": ...}] gives a
          // two-element list whose first entry is null.
          1 -> _entries = ItemFragmentImpl_ResponseAdapter.Entry.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Row(
        standing = _standing ?: missingField(reader, "standing"),
        entries = _entries ?: missingField(reader, "entries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Row) {
      writer.name("standing")
      ItemFragmentImpl_ResponseAdapter.Standing.obj().toJson(writer, customScalarAdapters, value.standing)
      writer.name("entries")
      ItemFragmentImpl_ResponseAdapter.Entry.obj().nullable().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  // All three fields are required; id and season use StringAdapter without nullable(), which does
  // not accept a JSON null, and header uses obj() without nullable(), so it too must be a non-null
  // object.
  object Standing : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Standing> {
    val RESPONSE_NAMES: List<String> = listOf("id", "header", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Standing {
      var _id: String? = null
      var _header: com.valvorix.core.core_network.fragment.ItemFragment.Header? = null
      var _season: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = ItemFragmentImpl_ResponseAdapter.Header.obj().fromJson(reader, customScalarAdapters)
          2 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Standing(
        id = _id ?: missingField(reader, "id"),
        header = _header ?: missingField(reader, "header"),
        season = _season ?: missingField(reader, "season")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Standing) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      ItemFragmentImpl_ResponseAdapter.Header.obj().toJson(writer, customScalarAdapters, value.header)
      writer.name("season")
      StringAdapter.toJson(writer, customScalarAdapters, value.season)
    }
  }

  // Only name is required; type and group use nullable adapters, so an absent key and an explicit
  // null both end up as null in Header.
  object Header : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Header> {
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "group")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Header {
      var _name: String? = null
      var _type: String? = null
      var _group: com.valvorix.core.core_network.fragment.ItemFragment.Group? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _group = ItemFragmentImpl_ResponseAdapter.Group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Header(
        name = _name ?: missingField(reader, "name"),
        type = _type,
        group = _group
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Header) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("group")
      ItemFragmentImpl_ResponseAdapter.Group.obj().nullable().toJson(writer, customScalarAdapters, value.group)
    }
  }

  // Every field is optional, so even an empty object {} yields Group(name = null, title = null).
  object Group : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Group> {
    val RESPONSE_NAMES: List<String> = listOf("name", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Group {
      var _name: String? = null
      var _title: com.valvorix.core.core_network.fragment.ItemFragment.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = ItemFragmentImpl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Group(
        name = _name,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Group) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      ItemFragmentImpl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Title : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Title {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Title(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Title) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  // Reads one entry of a row; the node inside may be null or absent, in which case the Entry still
  // exists with node = null.
  object Entry : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Entry {
      var _node: com.valvorix.core.core_network.fragment.ItemFragment.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object before Node.fromJson runs, which is what lets
          // Node rewind and read the same keys a second time for StandingTeamFields.
          0 -> _node = ItemFragmentImpl_ResponseAdapter.Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Entry(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Entry) {
      writer.name("node")
      ItemFragmentImpl_ResponseAdapter.Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  // Builds a node from two passes over one object: the first takes __typename and form, the second
  // hands the rewound reader to StandingTeamFieldsImpl_ResponseAdapter, so that fragment's fields
  // sit beside __typename instead of under a key.
  object Node : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Node> {
    /**
     * standingTeamFields has no entry here because it is not a JSON key; it is filled after the
     * rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "form")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Node {
      var ___typename: String? = null
      var _form: com.valvorix.core.core_network.fragment.ItemFragment.Form? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _form = ItemFragmentImpl_ResponseAdapter.Form.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the buffered reader to the start of this node object; without it
      // StandingTeamFields would find the reader already at the end and see no keys.
      reader.rewind()
      val _standingTeamFields = com.valvorix.core.core_network.fragment.StandingTeamFieldsImpl_ResponseAdapter.StandingTeamFields.fromJson(reader, customScalarAdapters)

      // __typename is checked only now, after both passes, so a node lacking it still runs the
      // StandingTeamFields read before missingField throws.
      return com.valvorix.core.core_network.fragment.ItemFragment.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        standingTeamFields = _standingTeamFields,
        form = _form
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("form")
      ItemFragmentImpl_ResponseAdapter.Form.obj().nullable().toJson(writer, customScalarAdapters, value.form)
      // Writes the StandingTeamFields fields straight into this node object after form, with no
      // key of their own, matching the flat shape fromJson reads back.
      com.valvorix.core.core_network.fragment.StandingTeamFieldsImpl_ResponseAdapter.StandingTeamFields.toJson(writer, customScalarAdapters, value.standingTeamFields)
    }
  }

  object Form : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.Form> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.Form {
      var _items: List<com.valvorix.core.core_network.fragment.ItemFragment.FormItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements are nullable, so an absent key, "items": null, [] and
          // [null, {...}] are all accepted; [{"result": ...}, null] gives items of size 2 with a
          // null second element.
          0 -> _items = ItemFragmentImpl_ResponseAdapter.FormItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.Form(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.Form) {
      writer.name("items")
      ItemFragmentImpl_ResponseAdapter.FormItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object FormItem : Adapter<com.valvorix.core.core_network.fragment.ItemFragment.FormItem> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragment.FormItem {
      var _result: com.valvorix.core.core_network.type.StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null is turned into result = null by the nullable() wrapper before
          // StatResultAdapter is reached.
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ItemFragment.FormItem(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ItemFragment.FormItem) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
