/*
 * Converts a team's base JSON to TeamBaseFragment and back. The top adapter reads eight top-level
 * keys and hands every nested object to the adapter of the same name, down to the contract,
 * tournament and alias sub-objects. Each adapter fills local slots in a selectName loop, then
 * builds its data class, turning absent required fields into a missingField exception. The chain
 * of nullable() and list() wrappers on each call decides which values may be null, and toJson
 * repeats the same chains so the written shape matches what is read.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object TeamBaseFragmentImpl_ResponseAdapter {
  object Score : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.Score> {
    val RESPONSE_NAMES: List<String> = listOf("first", "second")

    /**
     * Both counts are required Ints. A missing first or second throws instead of defaulting to 0,
     * so Score(0, 0) only ever comes from real zeros in the response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.Score {
      var _first: Int? = null
      var _second: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _second = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.Score(
        first = _first ?: missingField(reader, "first"),
        second = _second ?: missingField(reader, "second")
      )
    }

    /**
     * Writes the two counts in fixed order. The obj() wrapper at the caller opens and closes the
     * object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.Score) {
      writer.name("first")
      IntAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("second")
      IntAdapter.toJson(writer, customScalarAdapters, value.second)
    }
  }

  object SquadMember : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.SquadMember> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * A squad entry keeps only the id. Other keys in the element are skipped, and an absent id
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.SquadMember {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.SquadMember(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.SquadMember) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ContractInfo : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractInfo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * value is nullable, so an absent key and a JSON null both give ContractInfo(value = null)
     * rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractInfo {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractInfo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractInfo) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object ContractType : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractType> {
    val RESPONSE_NAMES: List<String> = listOf("info")

    /**
     * A null or absent info leaves ContractType(info = null), and a present one is parsed by
     * ContractInfo.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractType {
      var _info: com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin and end of the nested object around ContractInfo.fromJson.
          // nullable() checks for a JSON null first, so obj() is never asked to open one.
          0 -> _info = TeamBaseFragmentImpl_ResponseAdapter.ContractInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractType(
        info = _info
      )
    }

    /**
     * A null info is written as JSON null under the info key, never skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractType) {
      writer.name("info")
      TeamBaseFragmentImpl_ResponseAdapter.ContractInfo.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object Contract : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.Contract> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    /**
     * Part of the chain Member.contract -> Contract.type -> ContractType.info ->
     * ContractInfo.value, where every step is nullable. A reader of the final string must
     * null-check each level; for example, contract = {"type": null} stops the chain at type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.Contract {
      var _type: com.valvorix.core.core_network.fragment.TeamBaseFragment.ContractType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = TeamBaseFragmentImpl_ResponseAdapter.ContractType.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.Contract(
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.Contract) {
      writer.name("type")
      TeamBaseFragmentImpl_ResponseAdapter.ContractType.obj().nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Member : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf("type", "contract")

    /**
     * Both fields are optional, so an empty JSON object {} still yields Member(type = null,
     * contract = null) without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.Member {
      var _type: String? = null
      var _contract: com.valvorix.core.core_network.fragment.TeamBaseFragment.Contract? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _contract = TeamBaseFragmentImpl_ResponseAdapter.Contract.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.Member(
        type = _type,
        contract = _contract
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.Member) {
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("contract")
      TeamBaseFragmentImpl_ResponseAdapter.Contract.obj().nullable().toJson(writer, customScalarAdapters, value.contract)
    }
  }

  object TournamentName : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.TournamentName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * An absent or null name gives TournamentName(name = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.TournamentName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.TournamentName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.TournamentName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * TeamTournament requires a Logo object, yet its url may be null or absent, giving Logo(url =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object TeamTournament : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.TeamTournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "tournamentName", "logo")

    /**
     * Only id and logo are required. A tournament element without logo throws even when the other
     * fields are present, while url and tournamentName fall back to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.TeamTournament {
      var _id: String? = null
      var _url: String? = null
      var _tournamentName: com.valvorix.core.core_network.fragment.TeamBaseFragment.TournamentName? = null
      var _logo: com.valvorix.core.core_network.fragment.TeamBaseFragment.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _tournamentName = TeamBaseFragmentImpl_ResponseAdapter.TournamentName.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike tournamentName on the line above, logo has no nullable(), so a JSON null here
          // fails to parse.
          3 -> _logo = TeamBaseFragmentImpl_ResponseAdapter.Logo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.TeamTournament(
        id = _id ?: missingField(reader, "id"),
        url = _url,
        tournamentName = _tournamentName,
        logo = _logo ?: missingField(reader, "logo")
      )
    }

    /**
     * Nullable fields are written as explicit nulls rather than omitted, so the output always has
     * all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.TeamTournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("tournamentName")
      TeamBaseFragmentImpl_ResponseAdapter.TournamentName.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentName)
      writer.name("logo")
      TeamBaseFragmentImpl_ResponseAdapter.Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  object NameLocalized : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.NameLocalized> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Same single-nullable-string shape as ContractInfo. An alias without a localized name gets
     * null here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.NameLocalized {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.NameLocalized(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.NameLocalized) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Alias : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.Alias> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url", "nameLocalized")

    /**
     * name is the one required field; url and nameLocalized fall back to null. For example,
     * {"name": "A"} gives Alias(name = "A", url = null, nameLocalized = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.Alias {
      var _name: String? = null
      var _url: String? = null
      var _nameLocalized: com.valvorix.core.core_network.fragment.TeamBaseFragment.NameLocalized? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _nameLocalized = TeamBaseFragmentImpl_ResponseAdapter.NameLocalized.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.Alias(
        name = _name ?: missingField(reader, "name"),
        url = _url,
        nameLocalized = _nameLocalized
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.Alias) {
      writer.name("name")
      // name is written with the plain StringAdapter because the data class holds it as non-null.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("nameLocalized")
      TeamBaseFragmentImpl_ResponseAdapter.NameLocalized.obj().nullable().toJson(writer, customScalarAdapters, value.nameLocalized)
    }
  }

  object AliasItem : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment.AliasItem> {
    val RESPONSE_NAMES: List<String> = listOf("alias")

    /**
     * The aliases list requires each item object itself, but the wrapped alias may be null, so an
     * entry of {"alias": null} is valid.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment.AliasItem {
      var _alias: com.valvorix.core.core_network.fragment.TeamBaseFragment.Alias? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alias = TeamBaseFragmentImpl_ResponseAdapter.Alias.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamBaseFragment.AliasItem(
        alias = _alias
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment.AliasItem) {
      writer.name("alias")
      TeamBaseFragmentImpl_ResponseAdapter.Alias.obj().nullable().toJson(writer, customScalarAdapters, value.alias)
    }
  }

  object TeamBaseFragment : Adapter<com.valvorix.core.core_network.fragment.TeamBaseFragment> {
    /**
     * Index order here is what selectName returns and what the when branches match. Reordering
     * this list without the branches would send values to the wrong slots; for example, swapping
     * id and name would store the name in _id.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "teamType", "score", "squad", "members", "tournaments", "aliases")

    /**
     * Keys may come in any order, and unlisted keys are skipped. The loop stops at the first
     * result that is not a listed index. Required slots are checked only after the loop, so a
     * missing-field error is raised once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamBaseFragment {
      // Every slot starts as null, so after the loop a null means the key never appeared or, for
      // nullable fields, held JSON null.
      var _id: String? = null
      var _name: String? = null
      var _teamType: String? = null
      var _score: com.valvorix.core.core_network.fragment.TeamBaseFragment.Score? = null
      var _squad: List<com.valvorix.core.core_network.fragment.TeamBaseFragment.SquadMember>? = null
      var _members: List<com.valvorix.core.core_network.fragment.TeamBaseFragment.Member?>? = null
      var _tournaments: List<com.valvorix.core.core_network.fragment.TeamBaseFragment.TeamTournament?>? = null
      var _aliases: List<com.valvorix.core.core_network.fragment.TeamBaseFragment.AliasItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teamType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _score = TeamBaseFragmentImpl_ResponseAdapter.Score.obj().fromJson(reader, customScalarAdapters)
          // list() over a plain obj() means the squad array is required and each element must be
          // an object. An empty array gives an empty list.
          4 -> _squad = TeamBaseFragmentImpl_ResponseAdapter.SquadMember.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() sits inside list(), so the array is required but each element may be null.
          // For example, [null, {"type": "x"}] gives [null, Member(type = "x", contract = null)].
          5 -> _members = TeamBaseFragmentImpl_ResponseAdapter.Member.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // With nullable() on both sides of list(), the whole array may be null or absent, giving
          // null, and its elements may be null too.
          6 -> _tournaments = TeamBaseFragmentImpl_ResponseAdapter.TeamTournament.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same shape as squad: a required array with no null elements, though each AliasItem may
          // carry a null alias.
          7 -> _aliases = TeamBaseFragmentImpl_ResponseAdapter.AliasItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // teamType and tournaments are the only slots passed through without missingField, so they
      // alone may be null at this level.
      return com.valvorix.core.core_network.fragment.TeamBaseFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        teamType = _teamType,
        score = _score ?: missingField(reader, "score"),
        squad = _squad ?: missingField(reader, "squad"),
        members = _members ?: missingField(reader, "members"),
        tournaments = _tournaments,
        aliases = _aliases ?: missingField(reader, "aliases")
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order with the same adapter chains as fromJson. A
     * null teamType or tournaments value comes out as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamBaseFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("teamType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamType)
      writer.name("score")
      TeamBaseFragmentImpl_ResponseAdapter.Score.obj().toJson(writer, customScalarAdapters, value.score)
      writer.name("squad")
      TeamBaseFragmentImpl_ResponseAdapter.SquadMember.obj().list().toJson(writer, customScalarAdapters, value.squad)
      writer.name("members")
      // Null entries in members are written as JSON null elements, so list positions stay the same
      // as when they were read.
      TeamBaseFragmentImpl_ResponseAdapter.Member.obj().nullable().list().toJson(writer, customScalarAdapters, value.members)
      writer.name("tournaments")
      // The chain mirrors fromJson. The outer nullable() is what lets a null tournaments list be
      // written as JSON null.
      TeamBaseFragmentImpl_ResponseAdapter.TeamTournament.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
      writer.name("aliases")
      TeamBaseFragmentImpl_ResponseAdapter.AliasItem.obj().list().toJson(writer, customScalarAdapters, value.aliases)
    }
  }
}
