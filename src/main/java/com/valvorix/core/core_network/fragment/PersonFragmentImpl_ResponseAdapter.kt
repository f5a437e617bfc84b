/*
 * Reads and writes the PersonFragment data class and its nested types as JSON. The PersonFragment
 * adapter loops over the object's keys with selectName, fills one local per field, and builds the
 * data class when the keys are used up. Link items and honors go through obj().list().nullable(),
 * which reads either a JSON array of objects or null. The nested adapters below handle link items,
 * team names, honors, subtitles and the team link, and the team link hands its team object to
 * TeamFragment2Impl_ResponseAdapter. Every field is nullable and missingField is never called, so
 * an empty object yields a PersonFragment with all properties null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PersonFragmentImpl_ResponseAdapter {
  /**
   * Inside this object the name PersonFragment refers to this adapter, not to the data class,
   * which is why the data class is written with its full package name throughout.
   */
  object PersonFragment : Adapter<com.valvorix.core.core_network.fragment.PersonFragment> {
    /**
     * Twelve names with indexes 0 to 11, dateOfDeath last at 11; the when branches below depend on
     * these positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("fullName", "linkItems", "honors", "dateOfBirth", "subtitle", "height", "weight", "firstName", "lastName", "position", "teamLink", "dateOfDeath")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PersonFragment {
      var _fullName: String? = null
      var _linkItems: List<com.valvorix.core.core_network.fragment.PersonFragment.PersonLinkItem>? = null
      var _honors: List<com.valvorix.core.core_network.fragment.PersonFragment.Honor>? = null
      var _dateOfBirth: String? = null
      // The locals are declared in a different order from RESPONSE_NAMES, which is harmless, since
      // only the mapping from index to branch matters.
      var _dateOfDeath: String? = null
      var _subtitle: com.valvorix.core.core_network.fragment.PersonFragment.Subtitle? = null
      var _height: Int? = null
      var _weight: Int? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _position: String? = null
      var _teamLink: com.valvorix.core.core_network.fragment.PersonFragment.TeamLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the element adapter to each entry. nullable()
          // outside list() accepts a null array, but a null entry goes to obj(), which expects an
          // object. For example, "linkItems": [] gives an empty list and "linkItems": null gives
          // null.
          1 -> _linkItems = PersonFragmentImpl_ResponseAdapter.PersonLinkItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _honors = PersonFragmentImpl_ResponseAdapter.Honor.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _dateOfBirth = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _subtitle = PersonFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number into an Int, the same way for both height and weight.
          5 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _position = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The team object's own fields are decoded by TeamFragment2Impl_ResponseAdapter, so its
          // shape is set there, not in this file.
          10 -> _teamLink = PersonFragmentImpl_ResponseAdapter.TeamLink.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _dateOfDeath = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dateOfDeath is passed explicitly, so the data class default of null only matters for code
      // that builds PersonFragment directly.
      return com.valvorix.core.core_network.fragment.PersonFragment(
        fullName = _fullName,
        linkItems = _linkItems,
        honors = _honors,
        dateOfBirth = _dateOfBirth,
        subtitle = _subtitle,
        height = _height,
        weight = _weight,
        firstName = _firstName,
        lastName = _lastName,
        position = _position,
        teamLink = _teamLink,
        dateOfDeath = _dateOfDeath
      )
    }

    /**
     * Writes all twelve keys on every call, with nulls as JSON null, in the same order as
     * RESPONSE_NAMES, so dateOfDeath comes last.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PersonFragment) {
      writer.name("fullName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fullName)
      writer.name("linkItems")
      PersonFragmentImpl_ResponseAdapter.PersonLinkItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.linkItems)
      writer.name("honors")
      PersonFragmentImpl_ResponseAdapter.Honor.obj().list().nullable().toJson(writer, customScalarAdapters, value.honors)
      writer.name("dateOfBirth")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOfBirth)
      writer.name("subtitle")
      PersonFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.weight)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("position")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamLink")
      PersonFragmentImpl_ResponseAdapter.TeamLink.obj().nullable().toJson(writer, customScalarAdapters, value.teamLink)
      writer.name("dateOfDeath")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOfDeath)
    }
  }

  /**
   * Adapter for one element of the linkItems array: a string value paired with an optional nested
   * team name object.
   */
  object PersonLinkItem : Adapter<com.valvorix.core.core_network.fragment.PersonFragment.PersonLinkItem> {
    val RESPONSE_NAMES: List<String> = listOf("value", "teamName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PersonFragment.PersonLinkItem {
      var _value: String? = null
      var _teamName: com.valvorix.core.core_network.fragment.PersonFragment.TeamName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // nullable() outside obj() turns "teamName": null into null before any object is opened.
          1 -> _teamName = PersonFragmentImpl_ResponseAdapter.TeamName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PersonFragment.PersonLinkItem(
        value = _value,
        teamName = _teamName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PersonFragment.PersonLinkItem) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("teamName")
      PersonFragmentImpl_ResponseAdapter.TeamName.obj().nullable().toJson(writer, customScalarAdapters, value.teamName)
    }
  }

  /**
   * Reached only through PersonLinkItem.teamName, and it reads just the key "name".
   */
  object TeamName : Adapter<com.valvorix.core.core_network.fragment.PersonFragment.TeamName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PersonFragment.TeamName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PersonFragment.TeamName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PersonFragment.TeamName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Honor and Subtitle have the same shape, one optional "text", but stay separate adapters
   * because they build different nested classes; Honor runs once per array entry and Subtitle once
   * per person.
   */
  object Honor : Adapter<com.valvorix.core.core_network.fragment.PersonFragment.Honor> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PersonFragment.Honor {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PersonFragment.Honor(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PersonFragment.Honor) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Subtitle : Adapter<com.valvorix.core.core_network.fragment.PersonFragment.Subtitle> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PersonFragment.Subtitle {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PersonFragment.Subtitle(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PersonFragment.Subtitle) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Wraps the team object: obj() around the TeamFragment2 adapter opens and closes its braces, and
   * nullable() lets "team": null through as null.
   */
  object TeamLink : Adapter<com.valvorix.core.core_network.fragment.PersonFragment.TeamLink> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PersonFragment.TeamLink {
      var _team: TeamFragment2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamFragment2Impl_ResponseAdapter.TeamFragment2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PersonFragment.TeamLink(
        team = _team
      )
    }

    /**
     * The same TeamFragment2 adapter writes the team back out, so reading and writing use the same
     * field set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PersonFragment.TeamLink) {
      writer.name("team")
      TeamFragment2Impl_ResponseAdapter.TeamFragment2.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }
}
