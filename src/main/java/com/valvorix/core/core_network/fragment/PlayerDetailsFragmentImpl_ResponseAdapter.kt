/*
 * Converts PlayerDetailsFragment and its nested classes to and from JSON. The top adapter reads
 * six keys, of which only id is required, and passes nested objects to Team, NameItem and Info.
 * Info in turn fans out to Career, Country and Club, and Career goes through CareerData to a list
 * of Lineup items. Entity is shared by NameItem.entity and Lineup.entity, so a change to it shows
 * up on both paths. Each fromJson expects the reader to be inside the object already, because
 * obj() at the call site opens and closes it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerDetailsFragmentImpl_ResponseAdapter {
  /**
   * Inside this object the name PlayerDetailsFragment means this adapter, so the data class and
   * its nested types are written with their full package name.
   */
  object PlayerDetailsFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment> {
    /**
     * selectName returns a position in this list, and the branches below match on it; for example,
     * "nameItems" gives 3, so any reordering means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "team", "nameItems", "info", "teamName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment {
      var _id: String? = null
      var _type: String? = null
      var _team: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Team? = null
      var _nameItems: List<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.NameItem>? = null
      var _info: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Info? = null
      var _teamName: String? = null

      while (true) {
        // Keys not in RESPONSE_NAMES are skipped by selectName, and the -1 it returns at the end
        // of the object leads to the else branch; a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter without nullable(), so unlike the other five fields a JSON null
          // is not turned into a Kotlin null; an absent key is caught by missingField below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _team = PlayerDetailsFragmentImpl_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of non-null NameItem objects: [] gives an empty list and null gives
          // null, while a null element reaches obj(), which expects an object.
          3 -> _nameItems = PlayerDetailsFragmentImpl_ResponseAdapter.NameItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _info = PlayerDetailsFragmentImpl_ResponseAdapter.Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _teamName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"p1"} alone builds an object whose other five properties are null, while {}
      // or {"type":"x"} throws from missingField for "id".
      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment(
        id = _id ?: missingField(reader, "id"),
        type = _type,
        team = _team,
        nameItems = _nameItems,
        info = _info,
        teamName = _teamName
      )
    }

    /**
     * Writes all six keys on every call in RESPONSE_NAMES order, with nulls as JSON null and no
     * braces; the caller must already have opened an object on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("team")
      PlayerDetailsFragmentImpl_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("nameItems")
      PlayerDetailsFragmentImpl_ResponseAdapter.NameItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.nameItems)
      writer.name("info")
      PlayerDetailsFragmentImpl_ResponseAdapter.Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
      writer.name("teamName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamName)
    }
  }

  /**
   * Team checks its own id separately: a team object without "id" throws, even though the outer
   * team field is optional and may be null.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Team {
      var _id: String? = null
      var _logo: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logo = PlayerDetailsFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField runs only if the "id" key never appeared, because a JSON null for id is
      // already rejected by the non-nullable StringAdapter in the loop.
      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Team(
        id = _id ?: missingField(reader, "id"),
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      PlayerDetailsFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Reached only through Team.logo, and it holds one optional url string.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for one element of the nameItems array, wrapping an optional Entity object.
   */
  object NameItem : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.NameItem> {
    val RESPONSE_NAMES: List<String> = listOf("entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.NameItem {
      var _entity: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Entity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entity = PlayerDetailsFragmentImpl_ResponseAdapter.Entity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.NameItem(
        entity = _entity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.NameItem) {
      writer.name("entity")
      PlayerDetailsFragmentImpl_ResponseAdapter.Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * Shared by NameItem and Lineup; its only field, name, is optional, so {} gives Entity(name =
   * null).
   */
  object Entity : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Entity> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Entity {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Entity(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Entity) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Collects four optional keys: career, country and club are nested objects handled by their own
   * adapters, while position is a plain string.
   */
  object Info : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Info> {
    val RESPONSE_NAMES: List<String> = listOf("career", "position", "country", "club")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Info {
      var _career: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Career? = null
      var _position: String? = null
      var _country: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Country? = null
      var _club: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Club? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _career = PlayerDetailsFragmentImpl_ResponseAdapter.Career.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _position = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _country = PlayerDetailsFragmentImpl_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _club = PlayerDetailsFragmentImpl_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Info(
        career = _career,
        position = _position,
        country = _country,
        club = _club
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Info) {
      writer.name("career")
      PlayerDetailsFragmentImpl_ResponseAdapter.Career.obj().nullable().toJson(writer, customScalarAdapters, value.career)
      writer.name("position")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("country")
      PlayerDetailsFragmentImpl_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("club")
      PlayerDetailsFragmentImpl_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
  }

  /**
   * Career, CareerData and the items list form three levels, so the lineups sit at
   * career.data.items, and any of those levels may be null.
   */
  object Career : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Career> {
    val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Career {
      var _data: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.CareerData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = PlayerDetailsFragmentImpl_ResponseAdapter.CareerData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Career(
        data = _data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Career) {
      writer.name("data")
      PlayerDetailsFragmentImpl_ResponseAdapter.CareerData.obj().nullable().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object CareerData : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.CareerData> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.CareerData {
      var _items: List<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Lineup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same list rule as nameItems: the list itself may be null, but its Lineup elements may
          // not.
          0 -> _items = PlayerDetailsFragmentImpl_ResponseAdapter.Lineup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.CareerData(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.CareerData) {
      writer.name("items")
      PlayerDetailsFragmentImpl_ResponseAdapter.Lineup.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Same shape as NameItem, one optional entity read by the shared Entity adapter, but it builds a
   * separate class.
   */
  object Lineup : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf("entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Lineup {
      var _entity: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Entity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entity = PlayerDetailsFragmentImpl_ResponseAdapter.Entity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Lineup(
        entity = _entity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Lineup) {
      writer.name("entity")
      PlayerDetailsFragmentImpl_ResponseAdapter.Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * flag is read with AnyAdapter, so no schema type is checked: the decoded value is stored
   * untyped, and toJson writes it back through the same adapter.
   */
  object Country : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Country {
      var _flag: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flag = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Country(
        flag = _flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Country) {
      writer.name("flag")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  /**
   * Reached only through Info.club, and it holds one optional name string.
   */
  object Club : Adapter<com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Club> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Club {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Club(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerDetailsFragment.Club) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
