/*
 * Converts the JSON response of TagHeaderQuery to and from its model classes. Data holds
 * tagQueries, which holds an optional tagHeader, and TagHeaderResponse branches into match
 * details, a person block, title and subtitle text, and a free-form valueNode. Each object adapter
 * collects the keys chosen by selectName into local variables and then builds the model, calling
 * missingField for each required value still unset; toJson writes the keys in RESPONSE_NAMES
 * order. MatchDetailsNode and TeamRef rewind and re-read their own object to fill a person or team
 * fragment, so every caller reads them through obj(true). The last two objects convert ID types
 * between values and their raw strings.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.fragment.PersonFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.TeamFragment2Impl_ResponseAdapter
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

object TagHeaderQuery_ResponseAdapter {
  /**
   * Root adapter for the response's data object; tagQueries is required.
   */
  object Data : Adapter<TagHeaderQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Data {
      var _tagQueries: TagHeaderQuery.TagQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without nullable(), so tagQueries has to be a JSON object; a missing key
          // fails in missingField below.
          0 -> _tagQueries = TagHeaderQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.Data(
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Data) {
      writer.name("tagQueries")
      TagHeaderQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }

  /**
   * tagHeader is optional; a JSON null or a missing key both leave it null.
   */
  object TagQueries : Adapter<TagHeaderQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("tagHeader")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TagQueries {
      var _tagHeader: TagHeaderQuery.TagHeaderResponse? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagHeader = TagHeaderQuery_ResponseAdapter.TagHeaderResponse.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.TagQueries(
        tagHeader = _tagHeader
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TagQueries) {
      writer.name("tagHeader")
      TagHeaderQuery_ResponseAdapter.TagHeaderResponse.obj().nullable().toJson(writer, customScalarAdapters, value.tagHeader)
    }
  }

  /**
   * personBlock and title are required, while match, subtitle and valueNode may be null.
   */
  object TagHeaderResponse : Adapter<TagHeaderQuery.TagHeaderResponse> {
    val RESPONSE_NAMES: List<String> = listOf("match", "personBlock", "title", "subtitle", "valueNode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TagHeaderResponse {
      var _match: TagHeaderQuery.MatchDataFragment? = null
      var _personBlock: TagHeaderQuery.PersonBlock? = null
      var _title: TagHeaderQuery.Value? = null
      var _subtitle: TagHeaderQuery.Value? = null
      var _valueNode: TagHeaderQuery.ValueNode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = TagHeaderQuery_ResponseAdapter.MatchDataFragment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _personBlock = TagHeaderQuery_ResponseAdapter.PersonBlock.obj().fromJson(reader, customScalarAdapters)
          // title and subtitle share the Value adapter but are wrapped differently: title uses
          // obj() alone and is checked by missingField, while subtitle adds nullable().
          2 -> _title = TagHeaderQuery_ResponseAdapter.Value.obj().fromJson(reader, customScalarAdapters)
          3 -> _subtitle = TagHeaderQuery_ResponseAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _valueNode = TagHeaderQuery_ResponseAdapter.ValueNode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"personBlock":{},"title":{}} yields match, subtitle and valueNode as null, a
      // PersonBlock whose person is null, and a title whose value is null.
      return TagHeaderQuery.TagHeaderResponse(
        match = _match,
        personBlock = _personBlock ?: missingField(reader, "personBlock"),
        title = _title ?: missingField(reader, "title"),
        subtitle = _subtitle,
        valueNode = _valueNode
      )
    }

    /**
     * All five keys are written even when optional values are null; each such value becomes an
     * explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TagHeaderResponse) {
      writer.name("match")
      TagHeaderQuery_ResponseAdapter.MatchDataFragment.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("personBlock")
      TagHeaderQuery_ResponseAdapter.PersonBlock.obj().toJson(writer, customScalarAdapters, value.personBlock)
      writer.name("title")
      TagHeaderQuery_ResponseAdapter.Value.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      TagHeaderQuery_ResponseAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("valueNode")
      TagHeaderQuery_ResponseAdapter.ValueNode.obj().nullable().toJson(writer, customScalarAdapters, value.valueNode)
    }
  }

  /**
   * Wraps a single optional string. It is shared by the title and subtitle of TagHeaderResponse,
   * RoleNode and Amplua.
   */
  object Value : Adapter<TagHeaderQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Value {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.Value(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Value) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Unlike Value, this keeps its value as whatever JSON AnyAdapter reads, with no typed model.
   */
  object ValueNode : Adapter<TagHeaderQuery.ValueNode> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.ValueNode {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to null first; any other JSON value goes to AnyAdapter.
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.ValueNode(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.ValueNode) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * details and teamName are both optional.
   */
  object MatchDataFragment : Adapter<TagHeaderQuery.MatchDataFragment> {
    val RESPONSE_NAMES: List<String> = listOf("details", "teamName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.MatchDataFragment {
      var _details: TagHeaderQuery.MatchDetailsNode? = null
      var _teamName: TagHeaderQuery.TeamName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // details is buffered with obj(true) because MatchDetailsNode.fromJson rewinds to read
          // the person fragment. teamName uses plain obj() because TeamName never rewinds.
          0 -> _details = TagHeaderQuery_ResponseAdapter.MatchDetailsNode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _teamName = TagHeaderQuery_ResponseAdapter.TeamName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.MatchDataFragment(
        details = _details,
        teamName = _teamName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.MatchDataFragment) {
      writer.name("details")
      TagHeaderQuery_ResponseAdapter.MatchDetailsNode.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name("teamName")
      TagHeaderQuery_ResponseAdapter.TeamName.obj().nullable().toJson(writer, customScalarAdapters, value.teamName)
    }
  }

  /**
   * Holds one optional name and is also reused by LinkNode.
   */
  object TeamName : Adapter<TagHeaderQuery.TeamName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TeamName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.TeamName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TeamName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Combines four listed fields with the PersonFragment fields, all read from the same JSON
   * object.
   */
  object MatchDetailsNode : Adapter<TagHeaderQuery.MatchDetailsNode> {
    /**
     * Only these four keys are read here; the fragment adapter reads its own keys during the
     * second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "transfers", "flags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.MatchDetailsNode {
      var ___typename: String? = null
      var _id: Any? = null
      var _transfers: List<TagHeaderQuery.Transfer?>? = null
      var _flags: List<TagHeaderQuery.Flag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id goes through AnyAdapter, so its JSON type is kept as read instead of being forced
          // to a string.
          1 -> _id = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The inner nullable() lets elements be null and the outer one lets the whole array be
          // null. For example, "transfers":[null,{}] gives a two-element list whose first item is
          // null.
          2 -> _transfers = TagHeaderQuery_ResponseAdapter.Transfer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike transfers, the flags array may be null but its elements may not.
          3 -> _flags = TagHeaderQuery_ResponseAdapter.Flag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves back to the start of the buffered object so PersonFragment reads from the
      // first key. This works only when the object was reached through obj(true), as
      // MatchDataFragment does.
      reader.rewind()
      val _person = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader, customScalarAdapters)

      // Only __typename is required; if it is missing, the failure comes here, after the fragment
      // has already been read.
      return TagHeaderQuery.MatchDetailsNode(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id,
        transfers = _transfers,
        flags = _flags,
        person = _person
      )
    }

    /**
     * The person fields follow flags with no key of their own, so they merge into this same JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.MatchDetailsNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("transfers")
      TagHeaderQuery_ResponseAdapter.Transfer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.transfers)
      writer.name("flags")
      TagHeaderQuery_ResponseAdapter.Flag.obj().list().nullable().toJson(writer, customScalarAdapters, value.flags)
      PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * All four fields are optional; teamRef and loanTeam share the TeamRef adapter.
   */
  object Transfer : Adapter<TagHeaderQuery.Transfer> {
    val RESPONSE_NAMES: List<String> = listOf("teamRef", "value", "type", "loanTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Transfer {
      var _teamRef: TagHeaderQuery.TeamRef? = null
      var _value: String? = null
      var _type: TransferType? = null
      var _loanTeam: TagHeaderQuery.TeamRef? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the team object because TeamRef.fromJson rewinds it; the same chain
          // is used for loanTeam.
          0 -> _teamRef = TagHeaderQuery_ResponseAdapter.TeamRef.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null before TransferTypeAdapter sees the value.
          2 -> _type = TransferTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _loanTeam = TagHeaderQuery_ResponseAdapter.TeamRef.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.Transfer(
        teamRef = _teamRef,
        value = _value,
        type = _type,
        loanTeam = _loanTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Transfer) {
      writer.name("teamRef")
      TagHeaderQuery_ResponseAdapter.TeamRef.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamRef)
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("type")
      TransferTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("loanTeam")
      TagHeaderQuery_ResponseAdapter.TeamRef.obj(true).nullable().toJson(writer, customScalarAdapters, value.loanTeam)
    }
  }

  /**
   * Holds __typename plus the TeamFragment2 fields, both read from the same object.
   */
  object TeamRef : Adapter<TagHeaderQuery.TeamRef> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TeamRef {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in MatchDetailsNode, rewinding depends on Transfer reading this adapter through
      // obj(true); the team fragment then reads the buffered object from its start.
      reader.rewind()
      val _team = TeamFragment2Impl_ResponseAdapter.TeamFragment2.fromJson(reader, customScalarAdapters)

      return TagHeaderQuery.TeamRef(
        __typename = ___typename ?: missingField(reader, "__typename"),
        team = _team
      )
    }

    /**
     * The team fragment's fields are written into the same object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TeamRef) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragment2Impl_ResponseAdapter.TeamFragment2.toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * enabled is a required boolean.
   */
  object Flag : Adapter<TagHeaderQuery.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Flag {
      var _enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null BooleanAdapter is used; a missing key is caught after the loop by
          // missingField.
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.Flag(
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Flag) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * person is optional, so an empty personBlock object gives a PersonBlock with person = null.
   */
  object PersonBlock : Adapter<TagHeaderQuery.PersonBlock> {
    val RESPONSE_NAMES: List<String> = listOf("person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.PersonBlock {
      var _person: TagHeaderQuery.PersonNode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _person = TagHeaderQuery_ResponseAdapter.PersonNode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.PersonBlock(
        person = _person
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.PersonBlock) {
      writer.name("person")
      TagHeaderQuery_ResponseAdapter.PersonNode.obj().nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * All seven fields are optional, and any missing key leaves its field null.
   */
  object PersonNode : Adapter<TagHeaderQuery.PersonNode> {
    val RESPONSE_NAMES: List<String> = listOf("teamLinks", "role", "amplua", "firstName", "lastName", "height", "weight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.PersonNode {
      var _teamLinks: List<TagHeaderQuery.LinkNode>? = null
      var _role: TagHeaderQuery.RoleNode? = null
      var _amplua: TagHeaderQuery.Amplua? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _height: Int? = null
      var _weight: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // teamLinks may be null as a whole, but each element must be a LinkNode object.
          0 -> _teamLinks = TagHeaderQuery_ResponseAdapter.LinkNode.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _role = TagHeaderQuery_ResponseAdapter.RoleNode.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _amplua = TagHeaderQuery_ResponseAdapter.Amplua.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // height and weight are read as Int; nullable() turns a JSON null into null.
          5 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.PersonNode(
        teamLinks = _teamLinks,
        role = _role,
        amplua = _amplua,
        firstName = _firstName,
        lastName = _lastName,
        height = _height,
        weight = _weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.PersonNode) {
      writer.name("teamLinks")
      TagHeaderQuery_ResponseAdapter.LinkNode.obj().list().nullable().toJson(writer, customScalarAdapters, value.teamLinks)
      writer.name("role")
      TagHeaderQuery_ResponseAdapter.RoleNode.obj().nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("amplua")
      TagHeaderQuery_ResponseAdapter.Amplua.obj().nullable().toJson(writer, customScalarAdapters, value.amplua)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.weight)
    }
  }

  /**
   * Pairs an optional value string with an optional teamName, read through TeamName.
   */
  object LinkNode : Adapter<TagHeaderQuery.LinkNode> {
    val RESPONSE_NAMES: List<String> = listOf("value", "teamName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.LinkNode {
      var _value: String? = null
      var _teamName: TagHeaderQuery.TeamName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _teamName = TagHeaderQuery_ResponseAdapter.TeamName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.LinkNode(
        value = _value,
        teamName = _teamName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.LinkNode) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("teamName")
      TagHeaderQuery_ResponseAdapter.TeamName.obj().nullable().toJson(writer, customScalarAdapters, value.teamName)
    }
  }

  /**
   * id is optional but title is required.
   */
  object RoleNode : Adapter<TagHeaderQuery.RoleNode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.RoleNode {
      var _id: TagPersonRoleID? = null
      var _title: TagHeaderQuery.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null before TagPersonRoleIDAdapter runs, so the
          // nextString()!! in that adapter only sees non-null values here.
          0 -> _id = TagHeaderQuery_ResponseAdapter.TagPersonRoleIDAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = TagHeaderQuery_ResponseAdapter.Value.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing title fails in missingField, while a missing id stays null.
      return TagHeaderQuery.RoleNode(
        id = _id,
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.RoleNode) {
      writer.name("id")
      TagHeaderQuery_ResponseAdapter.TagPersonRoleIDAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      TagHeaderQuery_ResponseAdapter.Value.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Unlike RoleNode, both id and title are optional here.
   */
  object Amplua : Adapter<TagHeaderQuery.Amplua> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Amplua {
      var _id: TagPersonAmpluaID? = null
      var _title: TagHeaderQuery.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = TagHeaderQuery_ResponseAdapter.TagPersonAmpluaIDAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = TagHeaderQuery_ResponseAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagHeaderQuery.Amplua(
        id = _id,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Amplua) {
      writer.name("id")
      TagHeaderQuery_ResponseAdapter.TagPersonAmpluaIDAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      TagHeaderQuery_ResponseAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * fromJson passes the raw string from nextString to fromRawValue, and toJson writes the value's
   * rawValue.
   */
  object TagPersonAmpluaIDAdapter : Adapter<TagPersonAmpluaID> {
    /**
     * The !! throws if nextString returns null; in this file Amplua always wraps this adapter in
     * nullable(), so a JSON null is handled before this line runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonAmpluaID =
      TagPersonAmpluaID.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonAmpluaID) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Mirrors TagPersonAmpluaIDAdapter for TagPersonRoleID, and RoleNode reads it only through
   * nullable().
   */
  object TagPersonRoleIDAdapter : Adapter<TagPersonRoleID> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonRoleID =
      TagPersonRoleID.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonRoleID) {
      writer.value(value.rawValue)
    }
  }
}
