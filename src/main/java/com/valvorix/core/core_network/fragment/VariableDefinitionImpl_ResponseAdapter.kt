/*
 * Reads and writes the VariableDefinition tag fragment and its nested objects as JSON through
 * Apollo's Adapter interface. Each adapter object pairs a RESPONSE_NAMES list with two methods.
 * Its fromJson loops over selectName and keeps each matched field in a local. Its toJson writes
 * every field back in that same list order. The top-level adapter calls the nested ones wrapped in
 * obj(), which opens and closes their JSON objects, and adds nullable() and list() where a field
 * allows null or holds an array. Related tags go to RelatedTagFragmentImpl_ResponseAdapter, and
 * required fields that never arrive end the read through missingField.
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
import com.valvorix.core.core_network.type.adapter.SportIDAdapter
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

/**
 * Holds one adapter object per type in the fragment; each keeps only its constant name list, so
 * the same instances serve every read and write.
 */
object VariableDefinitionImpl_ResponseAdapter {
  /**
   * Reads the tag's fields without opening an object itself, so the reader must already be inside
   * the tag's JSON object; toJson likewise writes names and values only, inside an object its
   * caller has begun.
   */
  object VariableDefinition : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition> {
    /**
     * The index of each name here is the branch number in fromJson's when, so adding, removing or
     * reordering an entry means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hru", "logo", "title", "sport", "type", "entity", "tabs", "statObject", "relatedTags", "customTabs")

    /**
     * Keys may arrive in any order; each is kept in a nullable local until the object ends, and a
     * key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition {
      var _id: String? = null
      var _hru: String? = null
      var _logo: com.valvorix.core.core_network.fragment.VariableDefinition.Logo? = null
      var _title: com.valvorix.core.core_network.fragment.VariableDefinition.Title? = null
      var _sport: com.valvorix.core.core_network.fragment.VariableDefinition.Sport? = null
      var _type: TagType? = null
      var _entity: com.valvorix.core.core_network.fragment.VariableDefinition.Entity? = null
      var _tabs: List<TagSeoPageType>? = null
      var _statObject: com.valvorix.core.core_network.fragment.VariableDefinition.StatObject? = null
      var _relatedTags: List<com.valvorix.core.core_network.fragment.VariableDefinition.RelatedTag>? = null
      var _customTabs: List<com.valvorix.core.core_network.fragment.VariableDefinition.CustomTab>? = null

      while (true) {
        // selectName returns the index of the next known key, skips keys not in the list, and
        // returns -1 when the object has no more keys, which reaches else and leaves the loop. For
        // {"hru":"a","extra":5,"id":"b"} it returns 1, then skips extra and returns 0, then
        // returns -1.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with plain StringAdapter, not nullable(), so only a string is taken as its
          // value; an absent id is caught after the loop by missingField.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hru = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo, sport, entity and statObject may be JSON null, which nullable() turns into null
          // before obj() would try to open an object.
          2 -> _logo = VariableDefinitionImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // title has no nullable(): the object itself must be present and not null, though its
          // own value may still be null.
          3 -> _title = VariableDefinitionImpl_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          4 -> _sport = VariableDefinitionImpl_ResponseAdapter.Sport.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
          6 -> _entity = VariableDefinitionImpl_ResponseAdapter.Entity.obj().nullable().fromJson(reader, customScalarAdapters)
          // The tabs array as a whole may be null; its elements are read by TagSeoPageTypeAdapter
          // without nullable().
          7 -> _tabs = TagSeoPageTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _statObject = VariableDefinitionImpl_ResponseAdapter.StatObject.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each related tag object is read by the RelatedTag adapter below, which hands its inner
          // tag on to RelatedTagFragmentImpl_ResponseAdapter; the array may be null, but its
          // elements are read without nullable().
          9 -> _relatedTags = VariableDefinitionImpl_ResponseAdapter.RelatedTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _customTabs = VariableDefinitionImpl_ResponseAdapter.CustomTab.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, hru, title and type are required; if any of them never arrived, missingField
      // throws with the reader and the field name instead of building a partial tag, while
      // optional fields that never arrived stay null.
      return com.valvorix.core.core_network.fragment.VariableDefinition(
        id = _id ?: missingField(reader, "id"),
        hru = _hru ?: missingField(reader, "hru"),
        logo = _logo,
        title = _title ?: missingField(reader, "title"),
        sport = _sport,
        type = _type ?: missingField(reader, "type"),
        entity = _entity,
        tabs = _tabs,
        statObject = _statObject,
        relatedTags = _relatedTags,
        customTabs = _customTabs
      )
    }

    /**
     * Writes every field name even when its value is null, so a written tag always carries all
     * eleven keys, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hru")
      StringAdapter.toJson(writer, customScalarAdapters, value.hru)
      writer.name("logo")
      // nullable() writes a JSON null for a null logo; otherwise obj() wraps the Logo adapter's
      // fields in their own object.
      VariableDefinitionImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("title")
      VariableDefinitionImpl_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("sport")
      VariableDefinitionImpl_ResponseAdapter.Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
      writer.name("type")
      TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("entity")
      VariableDefinitionImpl_ResponseAdapter.Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
      writer.name("tabs")
      TagSeoPageTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
      writer.name("statObject")
      VariableDefinitionImpl_ResponseAdapter.StatObject.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
      writer.name("relatedTags")
      VariableDefinitionImpl_ResponseAdapter.RelatedTag.obj().list().nullable().toJson(writer, customScalarAdapters, value.relatedTags)
      writer.name("customTabs")
      VariableDefinitionImpl_ResponseAdapter.CustomTab.obj().list().nullable().toJson(writer, customScalarAdapters, value.customTabs)
    }
  }

  /**
   * The logo's value goes through AnyAdapter, so it is kept as whatever untyped JSON value
   * arrives, with no check of its shape here.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.Logo {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so a JSON null and an absent key both leave value null.
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.Logo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.Logo) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Title's value may be null or absent, and either gives a Title whose value is null, so a caller
   * cannot tell the two apart.
   */
  object Title : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.Title> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.Title {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.Title(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.Title) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * The sport object may be null in the tag, but once present its sportId is required: an object
   * without it throws through missingField rather than giving a null sport.
   */
  object Sport : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("sportId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.Sport {
      var _sportId: SportID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sportId = SportIDAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The failure here names sportId, the inner field, not the tag's sport field.
      return com.valvorix.core.core_network.fragment.VariableDefinition.Sport(
        sportId = _sportId ?: missingField(reader, "sportId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.Sport) {
      writer.name("sportId")
      SportIDAdapter.toJson(writer, customScalarAdapters, value.sportId)
    }
  }

  /**
   * TeamInfo and PersonInfo read one nullable name the same way; a missing name gives null, not an
   * error.
   */
  object TeamInfo : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.TeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.TeamInfo {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.TeamInfo(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.TeamInfo) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PersonInfo : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.PersonInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.PersonInfo {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.PersonInfo(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.PersonInfo) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both tournament fields are optional, so an empty object gives a TournamentInfo holding two
   * nulls.
   */
  object TournamentInfo : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.TournamentInfo> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentName", "competitionFormat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.TournamentInfo {
      var _tournamentName: String? = null
      var _competitionFormat: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.TournamentInfo(
        tournamentName = _tournamentName,
        competitionFormat = _competitionFormat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.TournamentInfo) {
      writer.name("tournamentName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tournamentName)
      writer.name("competitionFormat")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionFormat)
    }
  }

  /**
   * Entity fills each of its three parts only when the JSON holds it; nothing here requires
   * exactly one to be present, so all three may be null at once.
   */
  object Entity : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.Entity> {
    val RESPONSE_NAMES: List<String> = listOf("teamInfo", "personInfo", "tournamentInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.Entity {
      var _teamInfo: com.valvorix.core.core_network.fragment.VariableDefinition.TeamInfo? = null
      var _personInfo: com.valvorix.core.core_network.fragment.VariableDefinition.PersonInfo? = null
      var _tournamentInfo: com.valvorix.core.core_network.fragment.VariableDefinition.TournamentInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamInfo = VariableDefinitionImpl_ResponseAdapter.TeamInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _personInfo = VariableDefinitionImpl_ResponseAdapter.PersonInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tournamentInfo = VariableDefinitionImpl_ResponseAdapter.TournamentInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.Entity(
        teamInfo = _teamInfo,
        personInfo = _personInfo,
        tournamentInfo = _tournamentInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.Entity) {
      writer.name("teamInfo")
      VariableDefinitionImpl_ResponseAdapter.TeamInfo.obj().nullable().toJson(writer, customScalarAdapters, value.teamInfo)
      writer.name("personInfo")
      VariableDefinitionImpl_ResponseAdapter.PersonInfo.obj().nullable().toJson(writer, customScalarAdapters, value.personInfo)
      writer.name("tournamentInfo")
      VariableDefinitionImpl_ResponseAdapter.TournamentInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentInfo)
    }
  }

  /**
   * statObject is optional in the tag, but a present one needs a string id.
   */
  object StatObject : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.StatObject> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.StatObject {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.StatObject(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.StatObject) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * All three custom tab fields are required strings; a tab missing any of them throws through
   * missingField, and nothing here catches it, so the read of the whole tag fails.
   */
  object CustomTab : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.CustomTab> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "hru")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.CustomTab {
      var _id: String? = null
      var _name: String? = null
      var _hru: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hru = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.CustomTab(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        hru = _hru ?: missingField(reader, "hru")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.CustomTab) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hru")
      StringAdapter.toJson(writer, customScalarAdapters, value.hru)
    }
  }

  /**
   * Unwraps the {"tag": {...}} layer; the tag object must be present and is read through obj(),
   * which opens it before RelatedTagFragmentImpl_ResponseAdapter reads its fields.
   */
  object RelatedTag : Adapter<com.valvorix.core.core_network.fragment.VariableDefinition.RelatedTag> {
    val RESPONSE_NAMES: List<String> = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.VariableDefinition.RelatedTag {
      var _tag: RelatedTagFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tag = RelatedTagFragmentImpl_ResponseAdapter.RelatedTagFragment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.VariableDefinition.RelatedTag(
        tag = _tag ?: missingField(reader, "tag")
      )
    }

    /**
     * Writes the tag back inside its own object under the tag key, so a read followed by a write
     * keeps the {"tag": {...}} nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.VariableDefinition.RelatedTag) {
      writer.name("tag")
      RelatedTagFragmentImpl_ResponseAdapter.RelatedTagFragment.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }
}
