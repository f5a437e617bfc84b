/*
 * Converts TeamFragment4 and its nested line-up classes to and from Apollo JSON, with one adapter
 * object per class. Parsing descends from the lineups array through each entry, player, avatar and
 * person to the tag, and each fromJson gathers fields into local nullable variables before
 * building its data class. Required player fields and the tag's __typename fail the parse through
 * missingField when absent, while nullable ones stay null. The tag is read as a buffered object,
 * so its adapter can rewind and let LineUpFragment2's adapter parse the same fields.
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

object TeamFragment4Impl_ResponseAdapter {
  object TeamFragment4 : Adapter<com.valvorix.core.core_network.fragment.TeamFragment4> {
    /**
     * There is one name only; any other selectName result ends the loop, leaving lineups null when
     * the key never appears.
     */
    val RESPONSE_NAMES: List<String> = listOf("lineups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment4 {
      var _lineups: List<com.valvorix.core.core_network.fragment.TeamFragment4.Lineup?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: obj() parses one entry object, the first nullable() allows
          // null entries, list() reads the array and the outer nullable() allows the whole array
          // to be null. For [{...}, null] this yields a list holding a Lineup and a null.
          0 -> _lineups = TeamFragment4Impl_ResponseAdapter.Lineup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment4(
        lineups = _lineups
      )
    }

    /**
     * Writes the lineups key even when the list is null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment4) {
      writer.name("lineups")
      TeamFragment4Impl_ResponseAdapter.Lineup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineups)
    }
  }

  object Lineup : Adapter<com.valvorix.core.core_network.fragment.TeamFragment4.Lineup> {
    /**
     * Positions here are the indices matched by the when branches below: 0 is isStarting and 1 is
     * player.
     */
    val RESPONSE_NAMES: List<String> = listOf("isStarting", "player")

    /**
     * Neither field is required, so an empty entry object yields a Lineup with both values null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment4.Lineup {
      var _isStarting: Boolean? = null
      var _player: com.valvorix.core.core_network.fragment.TeamFragment4.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent isStarting and a JSON null one both give null, so callers cannot tell the
          // two apart.
          0 -> _isStarting = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _player = TeamFragment4Impl_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment4.Lineup(
        isStarting = _isStarting,
        player = _player
      )
    }

    /**
     * Mirrors fromJson: null fields are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment4.Lineup) {
      writer.name("isStarting")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isStarting)
      writer.name("player")
      TeamFragment4Impl_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  object Player : Adapter<com.valvorix.core.core_network.fragment.TeamFragment4.Player> {
    /**
     * This order sets the branch indices 0 to 5 in fromJson; changing it means renumbering those
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "number", "positionName", "role", "avatar", "person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment4.Player {
      var _id: String? = null
      var _number: String? = null
      var _positionName: String? = null
      var _role: String? = null
      var _avatar: com.valvorix.core.core_network.fragment.TeamFragment4.Avatar? = null
      var _person: com.valvorix.core.core_network.fragment.TeamFragment4.Person? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
          // Avatar is required, unlike person, so it has no nullable() wrapper.
          4 -> _avatar = TeamFragment4Impl_ResponseAdapter.Avatar.obj().fromJson(reader, customScalarAdapters)
          5 -> _person = TeamFragment4Impl_ResponseAdapter.Person.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field that is absent from the object throws here through missingField, which
      // names the field, so a player missing role never reaches callers.
      return com.valvorix.core.core_network.fragment.TeamFragment4.Player(
        id = _id ?: missingField(reader, "id"),
        number = _number ?: missingField(reader, "number"),
        positionName = _positionName ?: missingField(reader, "positionName"),
        role = _role ?: missingField(reader, "role"),
        avatar = _avatar ?: missingField(reader, "avatar"),
        person = _person
      )
    }

    /**
     * Writes every field, nulls included, in the same order fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment4.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("avatar")
      TeamFragment4Impl_ResponseAdapter.Avatar.obj().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("person")
      TeamFragment4Impl_ResponseAdapter.Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }

  object Avatar : Adapter<com.valvorix.core.core_network.fragment.TeamFragment4.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment4.Avatar {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The avatar object is required, but its url may be null.
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment4.Avatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment4.Avatar) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Person : Adapter<com.valvorix.core.core_network.fragment.TeamFragment4.Person> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tag")

    /**
     * Both fields are optional; an object holding only a name gives a Person with a null tag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment4.Person {
      var _name: String? = null
      var _tag: com.valvorix.core.core_network.fragment.TeamFragment4.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tag object so Tag.fromJson can rewind it; a JSON null tag
          // becomes null.
          1 -> _tag = TeamFragment4Impl_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamFragment4.Person(
        name = _name,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment4.Person) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      TeamFragment4Impl_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.fragment.TeamFragment4.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamFragment4.Tag {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered tag object so LineUpFragment2's adapter reads it from the start,
      // after the loop above has taken __typename.
      reader.rewind()
      val _lineUpFragment2 = com.valvorix.core.core_network.fragment.LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment parse, so a missing value still lets the
      // LineUpFragment2 adapter run first.
      return com.valvorix.core.core_network.fragment.TeamFragment4.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lineUpFragment2 = _lineUpFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamFragment4.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the tag object itself, beside __typename, with no
      // wrapping name.
      com.valvorix.core.core_network.fragment.LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.toJson(writer, customScalarAdapters, value.lineUpFragment2)
    }
  }
}
