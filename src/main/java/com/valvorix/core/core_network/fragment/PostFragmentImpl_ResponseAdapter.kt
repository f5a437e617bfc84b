/*
 * Converts the tag-shaped PostFragment between Apollo JSON and Kotlin objects, with one Adapter
 * object per nested class plus two private adapters for tag enum values. The PostFragment adapter
 * at the bottom is the entry point: it sends keys to Title, Extra and Career, which descend into
 * PersonExtra, TeamExtra, TeamsList, TeamEntry, Team, NameEntry and Name. The nested adapters
 * share names with the data classes, so the data class is imported as Tag and its members are
 * written Tag.X, while bare names here mean adapters. The tag type is the only field that must be
 * present.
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
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagTeamType
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter
import com.valvorix.core.core_network.fragment.PostFragment as Tag

/**
 * Reads and writes PostFragment; each object adapter maps the JSON keys of its selection.
 */
object PostFragmentImpl_ResponseAdapter {
  /**
   * Reads the enum's raw string, hands it to TagPersonRoleID.fromRawValue and writes rawValue
   * back. It has no null handling of its own: its one use, in Role, wraps it in nullable(), which
   * deals with a JSON null before this runs; a bare null would otherwise fail the !!.
   */
  private val RoleIdAdapter = object : Adapter<TagPersonRoleID> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        TagPersonRoleID.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonRoleID) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Same pattern as RoleIdAdapter for TagTeamType, used only by TeamExtra and again behind
   * nullable().
   */
  private val TeamTypeAdapter = object : Adapter<TagTeamType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        TagTeamType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamType) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Names are passed as a fresh listOf on each selectName call rather than held in a
   * RESPONSE_NAMES field, but indexes stay positional, so 0 means "defaultValue".
   */
  object Title : Adapter<Tag.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.Title {
      var _defaultValue: Any? = null
      // The loop ends once selectName finds no more listed keys; any other key is skipped.
      while (true) {
        when (reader.selectName(listOf("defaultValue"))) {
          // Title keeps defaultValue as any JSON value through AnyAdapter, whereas Name below
          // reads its defaultValue as a string.
          0 -> _defaultValue = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.Title(defaultValue = _defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.Title) {
      writer.name("defaultValue")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Shared by NameEntry and Team wherever a single name appears.
   */
  object Name : Adapter<Tag.Name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.Name {
      var _defaultValue: String? = null
      while (true) {
        when (reader.selectName(listOf("defaultValue"))) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.Name(defaultValue = _defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.Name) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Adds one level around Name, so {"name":{"defaultValue":"X"}} becomes NameEntry(Name("X")); it
   * serves nationalTeamNames, team names and clubNames.
   */
  object NameEntry : Adapter<Tag.NameEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.NameEntry {
      var _name: Tag.Name? = null
      while (true) {
        when (reader.selectName(listOf("name"))) {
          // Name here is the adapter object in this file, not Tag.Name.
          0 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.NameEntry(name = _name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.NameEntry) {
      writer.name("name")
      Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Role : Adapter<Tag.Role> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.Role {
      var _id: TagPersonRoleID? = null
      while (true) {
        when (reader.selectName(listOf("id"))) {
          0 -> _id = RoleIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.Role(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.Role) {
      writer.name("id")
      RoleIdAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object PersonExtra : Adapter<Tag.PersonExtra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.PersonExtra {
      var _nationalTeamNames: List<Tag.NameEntry>? = null
      var _role: Tag.Role? = null
      while (true) {
        when (reader.selectName(listOf("nationalTeamNames", "role"))) {
          // A nullable list whose elements must each be objects, since nullable() sits only
          // outside list(); an empty array gives an empty list.
          0 -> _nationalTeamNames = NameEntry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _role = Role.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.PersonExtra(nationalTeamNames = _nationalTeamNames, role = _role)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.PersonExtra) {
      writer.name("nationalTeamNames")
      NameEntry.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationalTeamNames)
      writer.name("role")
      Role.obj().nullable().toJson(writer, customScalarAdapters, value.role)
    }
  }

  object TeamExtra : Adapter<Tag.TeamExtra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.TeamExtra {
      var _names: List<Tag.NameEntry>? = null
      var _teamType: TagTeamType? = null
      while (true) {
        when (reader.selectName(listOf("names", "teamType"))) {
          0 -> _names = NameEntry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _teamType = TeamTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.TeamExtra(names = _names, teamType = _teamType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.TeamExtra) {
      writer.name("names")
      NameEntry.obj().list().nullable().toJson(writer, customScalarAdapters, value.names)
      writer.name("teamType")
      TeamTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.teamType)
    }
  }

  /**
   * person and team are optional and read independently, so an Extra may carry both, either or
   * neither; nothing here chooses between them by the tag type.
   */
  object Extra : Adapter<Tag.Extra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.Extra {
      var _person: Tag.PersonExtra? = null
      var _team: Tag.TeamExtra? = null
      while (true) {
        when (reader.selectName(listOf("person", "team"))) {
          0 -> _person = PersonExtra.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _team = TeamExtra.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.Extra(person = _person, team = _team)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.Extra) {
      writer.name("person")
      PersonExtra.obj().nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("team")
      TeamExtra.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * type here stays a plain String read by StringAdapter, unlike the root tag's type, which goes
   * through TagTypeAdapter.
   */
  object Team : Adapter<Tag.Team> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.Team {
      var _url: String? = null
      var _name: Tag.Name? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(listOf("url", "name", "type"))) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.Team(url = _url, name = _name, type = _type)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.Team) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object TeamEntry : Adapter<Tag.TeamEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.TeamEntry {
      var _team: Tag.Team? = null
      while (true) {
        when (reader.selectName(listOf("team"))) {
          // team may be null inside an entry, and the entry itself may be null inside teams.
          0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.TeamEntry(team = _team)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.TeamEntry) {
      writer.name("team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object TeamsList : Adapter<Tag.TeamsList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.TeamsList {
      var _teams: List<Tag.TeamEntry?>? = null
      var _nationalTeam: Tag.Team? = null
      var _clubNames: List<Tag.NameEntry>? = null
      while (true) {
        when (reader.selectName(listOf("teams", "nationalTeam", "clubNames"))) {
          // teams is the only list here whose elements may be null, because nullable() sits inside
          // list() as well as outside it: [null,{"team":null}] yields two entries, a null and a
          // TeamEntry with a null team. clubNames puts nullable() only outside the list, so each
          // of its elements must be an object.
          0 -> _teams = TeamEntry.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _nationalTeam = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _clubNames = NameEntry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.TeamsList(teams = _teams, nationalTeam = _nationalTeam, clubNames = _clubNames)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.TeamsList) {
      writer.name("teams")
      TeamEntry.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams)
      writer.name("nationalTeam")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.nationalTeam)
      writer.name("clubNames")
      NameEntry.obj().list().nullable().toJson(writer, customScalarAdapters, value.clubNames)
    }
  }

  object Career : Adapter<Tag.Career> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag.Career {
      var _teamsList: Tag.TeamsList? = null
      while (true) {
        when (reader.selectName(listOf("teamsList"))) {
          // Career holds just the optional teamsList, read by the TeamsList adapter above.
          0 -> _teamsList = TeamsList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag.Career(teamsList = _teamsList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag.Career) {
      writer.name("teamsList")
      TeamsList.obj().nullable().toJson(writer, customScalarAdapters, value.teamsList)
    }
  }

  /**
   * Entry point; it builds Tag, that is the PostFragment data class, from five keys.
   */
  object PostFragment : Adapter<Tag> {
    /**
     * Indexes 0 to 4 fix both the when branches below and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "title", "type", "extra", "career")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
      var _url: String? = null
      var _title: Tag.Title? = null
      var _type: com.valvorix.core.core_network.type.TagType? = null
      var _extra: Tag.Extra? = null
      var _career: Tag.Career? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // type is required: TagTypeAdapter runs without nullable(), and missingField throws
          // below if the key never came. Example: {"url":"/t","title":null} ends the loop with
          // _type still null, so building the Tag fails naming "type" even though url was read.
          2 -> _type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extra = Extra.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _career = Career.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Tag(
        url = _url,
        title = _title,
        type = _type ?: missingField(reader, "type"),
        extra = _extra,
        career = _career
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order, emitting null for empty optionals; each nested
     * object gets its braces from its obj() wrapper, and the outer braces are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("extra")
      Extra.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
      writer.name("career")
      Career.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
  }
}
