/*
 * Decodes and encodes the team transfers response. Data holds an optional currency object, an
 * optional team type and a required Transfers object, whose items are Transfer records. Each
 * Transfer leads into Person, Team and Club, and these share the smaller Profile, Country, Flag,
 * Tag, Title, StatObject and Type adapters. Every fromJson gathers known keys into local variables
 * and then builds the model, stopping through missingField when a required key never appeared.
 * Every toJson writes the same keys in the order of RESPONSE_NAMES, and it writes null values as
 * JSON null rather than leaving them out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamTransfersQuery
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter
import com.valvorix.core.core_network.type.TransferType

object TeamTransfersQuery_ResponseAdapter {
  object Data : Adapter<TeamTransfersQuery.Data> {
    /**
     * The branch indexes below follow this order: 0 for currency, 1 for teamType and 2 for
     * transfers.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "teamType", "transfers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Data {
      var _currency: TeamTransfersQuery.Currency? = null
      var _teamType: String? = null
      var _transfers: TeamTransfersQuery.Transfers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data's currency is an object holding a code, which is different from the plain string
          // currency that each Transfer carries.
          0 -> _currency = TeamTransfersQuery_ResponseAdapter.Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _teamType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _transfers = TeamTransfersQuery_ResponseAdapter.Transfers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only transfers is required here. A response with just {"transfers":{"items":[]}} decodes
      // to Data(null, null, Transfers([])).
      return TeamTransfersQuery.Data(
        currency = _currency,
        teamType = _teamType,
        transfers = _transfers ?: missingField(reader, "transfers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Data) {
      writer.name("currency")
      TeamTransfersQuery_ResponseAdapter.Currency.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("teamType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamType)
      writer.name("transfers")
      TeamTransfersQuery_ResponseAdapter.Transfers.obj().toJson(writer, customScalarAdapters, value.transfers)
    }
  }

  /**
   * Currency wraps a single optional code string, so {} and {"code":null} both decode to
   * Currency(code = null).
   */
  object Currency : Adapter<TeamTransfersQuery.Currency> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Currency {
      var _code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Currency(
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Currency) {
      writer.name("code")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
    }
  }

  object Transfers : Adapter<TeamTransfersQuery.Transfers> {
    /**
     * items is required inside Transfers. An empty list is accepted, but a missing or null items
     * key fails.
     */
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Transfers {
      var _items: List<TeamTransfersQuery.Transfer>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements go through a non-null Transfer adapter, so a null entry inside the items
          // array cannot decode to a null element of the list.
          0 -> _items = TeamTransfersQuery_ResponseAdapter.Transfer.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Transfers(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Transfers) {
      writer.name("items")
      TeamTransfersQuery_ResponseAdapter.Transfer.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Transfer : Adapter<TeamTransfersQuery.Transfer> {
    /**
     * The index returned by selectName is the position in this list. For example, a "date" key
     * gives 6, and the loop then stores it in _date.
     */
    val RESPONSE_NAMES: List<String> = listOf("person", "position", "team", "club", "currency", "operationId", "date", "price", "transferType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Transfer {
      var _person: TeamTransfersQuery.Person? = null
      var _position: String? = null
      var _team: TeamTransfersQuery.Team? = null
      var _club: TeamTransfersQuery.Club? = null
      var _currency: String? = null
      var _operationId: String? = null
      var _date: String? = null
      var _price: Long? = null
      var _transferType: TransferType? = null

      // Each branch assigns a local variable, so if the reader returned the same index twice, the
      // later value would replace the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _person = TeamTransfersQuery_ResponseAdapter.Person.obj().nullable().fromJson(reader, customScalarAdapters)
          // position is read with the non-null StringAdapter, unlike most strings in this adapter,
          // and it is one of the three required keys of a Transfer.
          1 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _team = TeamTransfersQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _club = TeamTransfersQuery_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _currency = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _operationId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          // price is read as a nullable Long, so whole amounts beyond the range of Int still fit.
          // A missing price stays null.
          7 -> _price = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // transferType has no nullable() wrapper, so the enum value is required.
          // TransferTypeAdapter decides how the JSON string maps to a TransferType.
          8 -> _transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only position, date and transferType are required. For example, a transfer without
      // "person", "team" or "club" still decodes, with those fields set to null.
      return TeamTransfersQuery.Transfer(
        person = _person,
        position = _position ?: missingField(reader, "position"),
        team = _team,
        club = _club,
        currency = _currency,
        operationId = _operationId,
        date = _date ?: missingField(reader, "date"),
        price = _price,
        transferType = _transferType ?: missingField(reader, "transferType")
      )
    }

    /**
     * All nine keys are written in every case, so a re-encoded Transfer always has the full set of
     * keys, with null where a field is empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Transfer) {
      writer.name("person")
      TeamTransfersQuery_ResponseAdapter.Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("team")
      TeamTransfersQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("club")
      TeamTransfersQuery_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
      writer.name("currency")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("operationId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.operationId)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("price")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("transferType")
      // The enum goes back through the same adapter that read it, so encoding and decoding stay
      // symmetric.
      TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
    }
  }

  object Person : Adapter<TeamTransfersQuery.Person> {
    /**
     * id and image are required, while profile, nationalities and shirtNumbers are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "profile", "image", "nationalities", "shirtNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Person {
      var _id: String? = null
      var _profile: TeamTransfersQuery.Profile? = null
      var _image: String? = null
      var _nationalities: List<TeamTransfersQuery.Nationality>? = null
      var _shirtNumbers: List<TeamTransfersQuery.ShirtNumber>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = TeamTransfersQuery_ResponseAdapter.Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          // image uses the non-null StringAdapter even though it sits beside optional fields, so a
          // person with "image": null fails.
          2 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() allows the whole list to be missing or null, but not a null element
          // inside it. The same applies to shirtNumbers on the next line.
          3 -> _nationalities = TeamTransfersQuery_ResponseAdapter.Nationality.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _shirtNumbers = TeamTransfersQuery_ResponseAdapter.ShirtNumber.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Elvis checks on id and image run only after the whole object has been read, so key
      // order in the JSON does not matter.
      return TeamTransfersQuery.Person(
        id = _id ?: missingField(reader, "id"),
        profile = _profile,
        image = _image ?: missingField(reader, "image"),
        nationalities = _nationalities,
        shirtNumbers = _shirtNumbers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Person) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profile")
      TeamTransfersQuery_ResponseAdapter.Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("nationalities")
      TeamTransfersQuery_ResponseAdapter.Nationality.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationalities)
      writer.name("shirtNumbers")
      TeamTransfersQuery_ResponseAdapter.ShirtNumber.obj().list().nullable().toJson(writer, customScalarAdapters, value.shirtNumbers)
    }
  }

  object Profile : Adapter<TeamTransfersQuery.Profile> {
    /**
     * Every key here is optional, so a Profile never fails for a missing key. For example, {}
     * decodes to Profile(null, null, null, null).
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "shortName", "country", "secondFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Profile {
      var _name: String? = null
      var _shortName: TeamTransfersQuery.ShortName? = null
      var _country: TeamTransfersQuery.Country? = null
      var _secondFlag: TeamTransfersQuery.Flag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _shortName = TeamTransfersQuery_ResponseAdapter.ShortName.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _country = TeamTransfersQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          // secondFlag is decoded with the same Flag adapter that Country uses for its flag, so
          // both hold the same Flag model type.
          3 -> _secondFlag = TeamTransfersQuery_ResponseAdapter.Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Profile(
        name = _name,
        shortName = _shortName,
        country = _country,
        secondFlag = _secondFlag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Profile) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      TeamTransfersQuery_ResponseAdapter.ShortName.obj().nullable().toJson(writer, customScalarAdapters, value.shortName)
      writer.name("country")
      TeamTransfersQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("secondFlag")
      TeamTransfersQuery_ResponseAdapter.Flag.obj().nullable().toJson(writer, customScalarAdapters, value.secondFlag)
    }
  }

  /**
   * ShortName carries only an optional lastName.
   */
  object ShortName : Adapter<TeamTransfersQuery.ShortName> {
    val RESPONSE_NAMES: List<String> = listOf("lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.ShortName {
      var _lastName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.ShortName(
        lastName = _lastName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.ShortName) {
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  /**
   * Country is shared by Profile.country and Nationality.country, so any change here affects both
   * paths.
   */
  object Country : Adapter<TeamTransfersQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("name", "flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Country {
      var _name: String? = null
      var _flag: TeamTransfersQuery.Flag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // flag is optional, and inside it the url is optional as well, so a country may have a
          // flag object with no url.
          1 -> _flag = TeamTransfersQuery_ResponseAdapter.Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Country(
        name = _name,
        flag = _flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Country) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("flag")
      TeamTransfersQuery_ResponseAdapter.Flag.obj().nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  /**
   * url is decoded with AnyAdapter rather than StringAdapter, so it keeps whatever JSON value
   * arrives, such as a string, a number, a map or a list. Code reading it has to check the runtime
   * type.
   */
  object Flag : Adapter<TeamTransfersQuery.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Flag {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Flag(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Flag) {
      writer.name("url")
      // The same AnyAdapter writes the stored value back, so the JSON shape that was read is the
      // shape that gets written.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Nationality only wraps an optional Country. An element of the nationalities list therefore
   * always exists, but its country may be null.
   */
  object Nationality : Adapter<TeamTransfersQuery.Nationality> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Nationality {
      var _country: TeamTransfersQuery.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = TeamTransfersQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Nationality(
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Nationality) {
      writer.name("country")
      TeamTransfersQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object ShirtNumber : Adapter<TeamTransfersQuery.ShirtNumber> {
    /**
     * number is kept as a nullable string and is not parsed into an integer.
     */
    val RESPONSE_NAMES: List<String> = listOf("number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.ShirtNumber {
      var _number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.ShirtNumber(
        number = _number
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.ShirtNumber) {
      writer.name("number")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
    }
  }

  object Team : Adapter<TeamTransfersQuery.Team> {
    /**
     * Team and Club read the same three keys with the same rules, but they build different model
     * types, so a change to one needs the same change in the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "tag", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Team {
      var _id: String? = null
      var _tag: TeamTransfersQuery.Tag? = null
      var _statObject: TeamTransfersQuery.StatObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = TeamTransfersQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          // statObject is read without nullable(), so a team must carry a statObject, while tag
          // may be missing or null.
          2 -> _statObject = TeamTransfersQuery_ResponseAdapter.StatObject.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"3","statObject":{"type":{"value":"x"}}} decodes with tag = null, while
      // leaving out statObject fails through missingField.
      return TeamTransfersQuery.Team(
        id = _id ?: missingField(reader, "id"),
        tag = _tag,
        statObject = _statObject ?: missingField(reader, "statObject")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      TeamTransfersQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("statObject")
      TeamTransfersQuery_ResponseAdapter.StatObject.obj().toJson(writer, customScalarAdapters, value.statObject)
    }
  }

  /**
   * Club repeats the Team adapter for the club side of a transfer, with id and statObject required
   * and tag optional.
   */
  object Club : Adapter<TeamTransfersQuery.Club> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Club {
      var _id: String? = null
      var _tag: TeamTransfersQuery.Tag? = null
      var _statObject: TeamTransfersQuery.StatObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = TeamTransfersQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _statObject = TeamTransfersQuery_ResponseAdapter.StatObject.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Club(
        id = _id ?: missingField(reader, "id"),
        tag = _tag,
        statObject = _statObject ?: missingField(reader, "statObject")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Club) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      TeamTransfersQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("statObject")
      TeamTransfersQuery_ResponseAdapter.StatObject.obj().toJson(writer, customScalarAdapters, value.statObject)
    }
  }

  object Tag : Adapter<TeamTransfersQuery.Tag> {
    /**
     * Both keys are optional. logo is a plain string, and title is a nested object that holds a
     * name.
     */
    val RESPONSE_NAMES: List<String> = listOf("logo", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Tag {
      var _logo: String? = null
      var _title: TeamTransfersQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = TeamTransfersQuery_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Tag(
        logo = _logo,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Tag) {
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("title")
      TeamTransfersQuery_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Title holds one optional name, so {"name":null} and {} give the same result.
   */
  object Title : Adapter<TeamTransfersQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Title {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Title(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Title) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * type is required here, but its inner value is optional. So {"type":{"value":null}} decodes,
   * while {} fails through missingField.
   */
  object StatObject : Adapter<TeamTransfersQuery.StatObject> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.StatObject {
      var _type: TeamTransfersQuery.Type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = TeamTransfersQuery_ResponseAdapter.Type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.StatObject(
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.StatObject) {
      writer.name("type")
      TeamTransfersQuery_ResponseAdapter.Type.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Type is the last level of the statObject chain and holds one optional value string, with no
   * required keys.
   */
  object Type : Adapter<TeamTransfersQuery.Type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTransfersQuery.Type {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTransfersQuery.Type(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTransfersQuery.Type) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
