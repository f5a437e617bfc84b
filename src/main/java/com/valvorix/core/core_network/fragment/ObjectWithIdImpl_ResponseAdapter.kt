/*
 * Converts the ObjectWithId fragment between JSON and its Kotlin data classes, using one nested
 * adapter object per object level. Each fromJson walks the current object's keys with selectName,
 * keeps each recognised value in a local, and builds the data class once the keys run out. Each
 * toJson writes every field name in a fixed order, each followed by its value. Nested objects go
 * through the child adapter wrapped in obj(), which opens and closes the JSON object, and usually
 * also in nullable(), which maps a JSON null to a Kotlin null. The top-level ObjectWithId adapter
 * at the bottom reaches every other adapter through Sport, TagInfo, TagCategoryRef, NameInfo and
 * RoleInfo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.SportIDAdapter
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter
import com.valvorix.core.core_network.fragment.ObjectWithId as W

/**
 * Holds no mutable state: the only fields are fixed RESPONSE_NAMES lists, so each singleton
 * adapter can serve any number of reads and writes.
 */
object ObjectWithIdImpl_ResponseAdapter {
  /**
   * Scalar adapter for the role id, used only by TagPersonRole; it reads and writes a bare JSON
   * string rather than an object, so it is never wrapped in obj().
   */
  private val RoleIdAdapter = object : Adapter<TagPersonRoleID> {
    // A null from nextString fails at the !! instead of producing a role id; a non-null string is
    // handed to TagPersonRoleID.fromRawValue as is.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        TagPersonRoleID.fromRawValue(reader.nextString()!!)

    // Writes rawValue as a plain JSON string, mirroring the single string that fromJson reads.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonRoleID) {
      writer.value(value.rawValue)
    }
  }

  /**
   * This adapter is shared by Sport.nameInfo and the top-level nameInfo field, so a change to its
   * keys affects both places.
   */
  object NameInfo : Adapter<W.NameInfo> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on that
     * position, so adding or reordering names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("shortName")

    /**
     * Expects the reader to be inside the object already, because obj() at each call site opens
     * and closes it; an empty object {} yields NameInfo(shortName = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.NameInfo {
      var _shortName: String? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // keys left, which the else branch uses to leave the loop; a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.NameInfo(
        shortName = _shortName
      )
    }

    /**
     * Writes only the name/value pair, because the surrounding braces come from obj() at the
     * caller; a null shortName is written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.NameInfo) {
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  /**
   * Both fields are optional, so an absent or null id or nameInfo leaves that property null
   * instead of failing.
   */
  object Sport : Adapter<W.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("id", "nameInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.Sport {
      var _id: SportID? = null
      var _nameInfo: W.NameInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null first and calls SportIDAdapter only for non-null
          // values.
          0 -> _id = SportIDAdapter.nullable().fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null is caught before obj() tries to open an
          // object that is not there.
          1 -> _nameInfo = NameInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.Sport(
        id = _id,
        nameInfo = _nameInfo
      )
    }

    /**
     * Both keys are written on every call, null or not, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.Sport) {
      writer.name("id")
      SportIDAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("nameInfo")
      NameInfo.obj().nullable().toJson(writer, customScalarAdapters, value.nameInfo)
    }
  }

  /**
   * Innermost level of the chain TagInfo to PersonInfo to Avatar to DefaultLogo to File; it is
   * reached only through DefaultLogo.file.
   */
  object File : Adapter<W.File> {
    val RESPONSE_NAMES: List<String> = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.File {
      var _link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _link = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.File(
        link = _link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.File) {
      writer.name("link")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * No level of that chain is required, so a missing or null object at any depth yields null
   * properties instead of an error.
   */
  object DefaultLogo : Adapter<W.DefaultLogo> {
    val RESPONSE_NAMES: List<String> = listOf("file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.DefaultLogo {
      var _file: W.File? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _file = File.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.DefaultLogo(
        file = _file
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.DefaultLogo) {
      writer.name("file")
      File.obj().nullable().toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Avatar is reached only through PersonInfo.avatar, and it wraps one optional DefaultLogo
   * object.
   */
  object Avatar : Adapter<W.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("defaultLogo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.Avatar {
      var _defaultLogo: W.DefaultLogo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultLogo = DefaultLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.Avatar(
        defaultLogo = _defaultLogo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.Avatar) {
      writer.name("defaultLogo")
      DefaultLogo.obj().nullable().toJson(writer, customScalarAdapters, value.defaultLogo)
    }
  }

  /**
   * Pairs a plain string with a nested Avatar object; the two keys may arrive in either order,
   * because each branch only fills its own local.
   */
  object PersonInfo : Adapter<W.PersonInfo> {
    val RESPONSE_NAMES: List<String> = listOf("pseudonym", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.PersonInfo {
      var _pseudonym: String? = null
      var _avatar: W.Avatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pseudonym = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.PersonInfo(
        pseudonym = _pseudonym,
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.PersonInfo) {
      writer.name("pseudonym")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.pseudonym)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * Same shape as NameInfo, one optional shortName, but a separate adapter because it builds a
   * different data class.
   */
  object ClubInfo : Adapter<W.ClubInfo> {
    val RESPONSE_NAMES: List<String> = listOf("shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.ClubInfo {
      var _shortName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.ClubInfo(
        shortName = _shortName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.ClubInfo) {
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  /**
   * Reads the key "name" rather than "shortName", and the Kotlin property is also called name.
   */
  object TournamentShortName : Adapter<W.TournamentShortName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.TournamentShortName {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.TournamentShortName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.TournamentShortName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Read under the top-level key "tagTitle", not "tagInfo"; it gathers three optional nested
   * objects, and any subset of them may be present.
   */
  object TagInfo : Adapter<W.TagInfo> {
    val RESPONSE_NAMES: List<String> = listOf("personInfo", "clubInfo", "tournamentShortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.TagInfo {
      var _personInfo: W.PersonInfo? = null
      var _clubInfo: W.ClubInfo? = null
      var _tournamentShortName: W.TournamentShortName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personInfo = PersonInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _clubInfo = ClubInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tournamentShortName = TournamentShortName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.TagInfo(
        personInfo = _personInfo,
        clubInfo = _clubInfo,
        tournamentShortName = _tournamentShortName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.TagInfo) {
      writer.name("personInfo")
      PersonInfo.obj().nullable().toJson(writer, customScalarAdapters, value.personInfo)
      writer.name("clubInfo")
      ClubInfo.obj().nullable().toJson(writer, customScalarAdapters, value.clubInfo)
      writer.name("tournamentShortName")
      TournamentShortName.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentShortName)
    }
  }

  /**
   * id is held as Any? through AnyAdapter, so it keeps whatever JSON value arrives (string,
   * number, boolean, map or list) in untyped form, with no schema type applied.
   */
  object TagCategoryRef : Adapter<W.TagCategoryRef> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.TagCategoryRef {
      var _id: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.TagCategoryRef(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.TagCategoryRef) {
      writer.name("id")
      // AnyAdapter writes the untyped value back out in the same form it was held.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Label is the only object adapter in this file used without nullable() at its call site
   * (TagPersonRole.label), so its object must be present.
   */
  object Label : Adapter<W.Label> {
    val RESPONSE_NAMES: List<String> = listOf("defaultRoleTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.Label {
      var _defaultRoleTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultRoleTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.Label(
        defaultRoleTitle = _defaultRoleTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.Label) {
      writer.name("defaultRoleTitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultRoleTitle)
    }
  }

  /**
   * The only nested type here with required fields: id and label must both be present and
   * non-null, although the whole personRole object may itself be null inside TagRoleInfo.
   */
  object TagPersonRole : Adapter<W.TagPersonRole> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.TagPersonRole {
      var _id: TagPersonRoleID? = null
      var _label: W.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null for id is passed straight to RoleIdAdapter rather than
          // being turned into a Kotlin null.
          0 -> _id = RoleIdAdapter.fromJson(reader, customScalarAdapters)
          // Without nullable(), a JSON null for label reaches obj(), which expects an object to
          // open, so only an actual object is accepted.
          1 -> _label = Label.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A local stays null only when its key never appeared, and missingField then throws, naming
      // that field; the arguments are checked in order, so {"label":{}} with no id fails on id
      // before label is looked at.
      return W.TagPersonRole(
        id = _id ?: missingField(reader, "id"),
        label = _label ?: missingField(reader, "label")
      )
    }

    /**
     * Writes id and label with no null branch, to match their non-null Kotlin types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.TagPersonRole) {
      writer.name("id")
      RoleIdAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      Label.obj().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * TagRoleInfo and RoleInfo each wrap a single optional object, which gives the path
   * roleInfo.tagRoleInfo.personRole down to a TagPersonRole.
   */
  object TagRoleInfo : Adapter<W.TagRoleInfo> {
    val RESPONSE_NAMES: List<String> = listOf("personRole")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.TagRoleInfo {
      var _personRole: W.TagPersonRole? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personRole = TagPersonRole.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.TagRoleInfo(
        personRole = _personRole
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.TagRoleInfo) {
      writer.name("personRole")
      TagPersonRole.obj().nullable().toJson(writer, customScalarAdapters, value.personRole)
    }
  }

  object RoleInfo : Adapter<W.RoleInfo> {
    val RESPONSE_NAMES: List<String> = listOf("tagRoleInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W.RoleInfo {
      var _tagRoleInfo: W.TagRoleInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagRoleInfo = TagRoleInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return W.RoleInfo(
        tagRoleInfo = _tagRoleInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W.RoleInfo) {
      writer.name("tagRoleInfo")
      TagRoleInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagRoleInfo)
    }
  }

  /**
   * Top-level adapter for the whole fragment: the caller passes a reader already inside the
   * fragment's object, and this adapter hands every nested object to the adapters above.
   */
  object ObjectWithId : Adapter<W> {
    /**
     * Example: on the key "tagTitle", selectName returns 3, which lands in the branch that reads a
     * TagInfo.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sport", "tagType", "tagTitle", "tagCategory", "nameInfo", "roleInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W {
      var _id: String? = null
      var _sport: W.Sport? = null
      var _tagType: TagType? = null
      var _tagTitle: W.TagInfo? = null
      var _tagCategory: W.TagCategoryRef? = null
      var _nameInfo: W.NameInfo? = null
      var _roleInfo: W.RoleInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter without nullable(), so a JSON null is not turned into a Kotlin
          // null; an absent key leaves the local null for missingField below, and tagType's
          // adapter is likewise called without nullable().
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sport = Sport.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tagType = TagTypeAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tagTitle = TagInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _tagCategory = TagCategoryRef.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _nameInfo = NameInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _roleInfo = RoleInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and tagType are checked. Input holding just those two keys builds an object whose
      // other five properties are null, while input that lacks "tagType" throws from missingField
      // once id has passed.
      return W(
        id = _id ?: missingField(reader, "id"),
        sport = _sport,
        tagType = _tagType ?: missingField(reader, "tagType"),
        tagTitle = _tagTitle,
        tagCategory = _tagCategory,
        nameInfo = _nameInfo,
        roleInfo = _roleInfo
      )
    }

    /**
     * Writes all seven keys on every call, nulls included, in the order of RESPONSE_NAMES; like
     * the nested adapters it writes no braces, so the caller must already have opened an object on
     * the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sport")
      Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
      writer.name("tagType")
      TagTypeAdapter.toJson(writer, customScalarAdapters, value.tagType)
      writer.name("tagTitle")
      TagInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagTitle)
      writer.name("tagCategory")
      TagCategoryRef.obj().nullable().toJson(writer, customScalarAdapters, value.tagCategory)
      writer.name("nameInfo")
      NameInfo.obj().nullable().toJson(writer, customScalarAdapters, value.nameInfo)
      writer.name("roleInfo")
      RoleInfo.obj().nullable().toJson(writer, customScalarAdapters, value.roleInfo)
    }
  }
}
