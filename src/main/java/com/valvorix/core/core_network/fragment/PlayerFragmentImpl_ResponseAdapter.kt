/*
 * Converts PlayerFragment between JSON and its data classes, with one adapter object per class:
 * PlayerFragment hands its roles array to Role, and Role hands its title object to Title. Each
 * fromJson reads the fields of an already opened object by name, in whatever order they arrive,
 * into local variables. It then builds the data class and fails through missingField for any
 * required field that never appeared. Each toJson writes every field name and value in a fixed
 * order, and the obj() wrapper opens and closes the JSON object around each nested adapter, so
 * none of these methods does that itself.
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

object PlayerFragmentImpl_ResponseAdapter {
  object PlayerFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerFragment> {
    /**
     * The positions in this list are the indices that fromJson switches on, so reordering it
     * without changing the when branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "roles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerFragment {
      var _id: String? = null
      var _roles: List<com.valvorix.core.core_network.fragment.PlayerFragment.Role>? = null

      // selectName gives the index of the next field name in RESPONSE_NAMES, and any other result
      // ends the loop. For {"roles":null,"id":"p7"} it yields 1, then 0, then stops, leaving
      // _roles null and _id equal to "p7".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // roles may be absent or JSON null, and then it stays null with no error, but each
          // element of a present array is read as an object with no nullable wrapper.
          1 -> _roles = PlayerFragmentImpl_ResponseAdapter.Role.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerFragment(
        id = _id ?: missingField(reader, "id"),
        roles = _roles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("roles")
      PlayerFragmentImpl_ResponseAdapter.Role.obj().list().nullable().toJson(writer, customScalarAdapters, value.roles)
    }
  }

  object Role : Adapter<com.valvorix.core.core_network.fragment.PlayerFragment.Role> {
    val RESPONSE_NAMES: List<String> = listOf("name", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerFragment.Role {
      var _name: String? = null
      var _title: com.valvorix.core.core_network.fragment.PlayerFragment.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = PlayerFragmentImpl_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerFragment.Role(
        name = _name ?: missingField(reader, "name"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerFragment.Role) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      PlayerFragmentImpl_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Title : Adapter<com.valvorix.core.core_network.fragment.PlayerFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerFragment.Title {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerFragment.Title(
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerFragment.Title) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
