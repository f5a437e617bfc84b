/*
 * Converts the TransfersQuery response between JSON and Kotlin objects, with one adapter per
 * nested object type. Data reads an optional currency and a required transfers object, whose items
 * list is parsed element by element with TransferAdapter; Player, Team, TeamOut and the adapters
 * below them read the deeper shapes down to Profile, Country, Flag, Tag, Title, StatObject and
 * Type. Several adapters are shared: Flag serves Country and Profile.secondFlag, Country serves
 * Profile and Nationality, and Tag and StatObject serve both Team and TeamOut, so a change to one
 * reaches every place that embeds it. Each fromJson gathers fields in local variables and checks
 * required ones with missingField before building the result. Each toJson writes every field,
 * nulls included, in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.adapter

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
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.type.TransferType

object TransfersQuery_ResponseAdapter {
  object Data : Adapter<TransfersQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index that selectName returns and the
     * when branches test, so reordering this list without changing the branches would put values
     * into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "transfers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Data {
      var _currency: TransfersQuery.Currency? = null
      var _transfers: TransfersQuery.Transfers? = null

      // The loop reads one field per pass; for {"currency": {"code": "EUR"}, "transfers":
      // {"items": []}} selectName yields 0, then 1, and the next non-matching result breaks out
      // with both variables set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currency goes through nullable(), so a JSON null gives null here and Currency.fromJson
          // is never entered.
          0 -> _currency = TransfersQuery_ResponseAdapter.Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _transfers = TransfersQuery_ResponseAdapter.Transfers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // transfers has no nullable() wrapper and is checked with missingField, so a response
      // without it throws instead of returning Data with no transfers, while currency may stay
      // null.
      return TransfersQuery.Data(
        currency = _currency,
        transfers = _transfers ?: missingField(reader, "transfers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Data) {
      writer.name("currency")
      // A null currency is written as an explicit JSON null under the currency name rather than
      // left out.
      TransfersQuery_ResponseAdapter.Currency.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("transfers")
      // transfers is written without nullable(), so value.transfers is always emitted as a JSON
      // object.
      TransfersQuery_ResponseAdapter.Transfers.obj().toJson(writer, customScalarAdapters, value.transfers)
    }
  }

  object Currency : Adapter<TransfersQuery.Currency> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Currency {
      var _code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is optional, so an empty currency object yields Currency(code = null).
          0 -> _code = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Currency(
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Currency) {
      writer.name("code")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
    }
  }

  object Transfers : Adapter<TransfersQuery.Transfers> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Transfers {
      var _items: List<TransfersQuery.Transfer>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items is parsed as a JSON array in which every element goes through TransferAdapter
          // wrapped in obj(); an empty array gives an empty list, and a missing key reaches
          // missingField below.
          0 -> _items = TransferAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Transfers(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Transfers) {
      writer.name("items")
      // Writing uses the same TransferAdapter.obj().list() chain, so each item is emitted as a
      // JSON object inside an array.
      TransferAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Player : Adapter<TransfersQuery.Player> {
    /**
     * Of these five names only id and image are required; profile, nationalities and shirtNumbers
     * may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "profile", "image", "nationalities", "shirtNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Player {
      var _id: String? = null
      var _profile: TransfersQuery.Profile? = null
      var _image: String? = null
      var _nationalities: List<TransfersQuery.Nationality>? = null
      var _shirtNumbers: List<TransfersQuery.ShirtNumber>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and image use the plain StringAdapter without nullable(), so they map to non-null
          // strings, and the constructor below calls missingField for whichever one never arrived.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = TransfersQuery_ResponseAdapter.Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside list(), so the whole nationalities array may be null, but each
          // element inside a present array is parsed as a Nationality object and not as null.
          3 -> _nationalities = TransfersQuery_ResponseAdapter.Nationality.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _shirtNumbers = TransfersQuery_ResponseAdapter.ShirtNumber.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "1", "image": "x"} builds a Player with id 1, image x and null profile,
      // nationalities and shirtNumbers; dropping image instead makes missingField throw.
      return TransfersQuery.Player(
        id = _id ?: missingField(reader, "id"),
        profile = _profile,
        image = _image ?: missingField(reader, "image"),
        nationalities = _nationalities,
        shirtNumbers = _shirtNumbers
      )
    }

    /**
     * Keys are written in the order id, profile, image, nationalities, shirtNumbers, matching
     * RESPONSE_NAMES and the indexes that fromJson above tests.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profile")
      // profile is written as JSON null when absent, so every serialized Player has the same set
      // of keys.
      TransfersQuery_ResponseAdapter.Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("nationalities")
      TransfersQuery_ResponseAdapter.Nationality.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationalities)
      writer.name("shirtNumbers")
      TransfersQuery_ResponseAdapter.ShirtNumber.obj().list().nullable().toJson(writer, customScalarAdapters, value.shirtNumbers)
    }
  }

  object Profile : Adapter<TransfersQuery.Profile> {
    /**
     * Every Profile field is optional, so the result can be a Profile whose four properties are
     * all null.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "shortName", "country", "secondFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Profile {
      var _name: String? = null
      var _shortName: TransfersQuery.ShortName? = null
      var _country: TransfersQuery.Country? = null
      var _secondFlag: TransfersQuery.Flag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _shortName = TransfersQuery_ResponseAdapter.ShortName.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _country = TransfersQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          // secondFlag is read with the same Flag adapter used for Country.flag, so both flags
          // share one shape.
          3 -> _secondFlag = TransfersQuery_ResponseAdapter.Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Profile(
        name = _name,
        shortName = _shortName,
        country = _country,
        secondFlag = _secondFlag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Profile) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      TransfersQuery_ResponseAdapter.ShortName.obj().nullable().toJson(writer, customScalarAdapters, value.shortName)
      writer.name("country")
      TransfersQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("secondFlag")
      TransfersQuery_ResponseAdapter.Flag.obj().nullable().toJson(writer, customScalarAdapters, value.secondFlag)
    }
  }

  object ShortName : Adapter<TransfersQuery.ShortName> {
    val RESPONSE_NAMES: List<String> = listOf("lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.ShortName {
      var _lastName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lastName is the only field read; an empty shortName object yields ShortName(lastName =
          // null).
          0 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.ShortName(
        lastName = _lastName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.ShortName) {
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  object Country : Adapter<TransfersQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("name", "flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Country {
      var _name: String? = null
      var _flag: TransfersQuery.Flag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // flag is a nested object parsed by Flag, not a plain string; a JSON null leaves flag
          // null.
          1 -> _flag = TransfersQuery_ResponseAdapter.Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Country(
        name = _name,
        flag = _flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Country) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("flag")
      // Writing flag goes back through Flag.toJson, so a change to Flag's output also changes
      // every Country and Profile.secondFlag that is written.
      TransfersQuery_ResponseAdapter.Flag.obj().nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  object Flag : Adapter<TransfersQuery.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Flag {
      // url is typed Any? and read through AnyAdapter, so the JSON value is kept in the generic
      // form AnyAdapter builds instead of being required to be a string.
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Flag(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Flag) {
      writer.name("url")
      // AnyAdapter writes url back out, so url must hold a value it can serialize, such as one
      // produced by fromJson above.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Nationality : Adapter<TransfersQuery.Nationality> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Nationality {
      var _country: TransfersQuery.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nationality only wraps a country, reusing the Country adapter and, through it, Flag.
          0 -> _country = TransfersQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Nationality(
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Nationality) {
      writer.name("country")
      TransfersQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object ShirtNumber : Adapter<TransfersQuery.ShirtNumber> {
    val RESPONSE_NAMES: List<String> = listOf("number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.ShirtNumber {
      var _number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The shirt number is kept as a nullable string, not an Int, so values pass through
          // without numeric parsing.
          0 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.ShirtNumber(
        number = _number
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.ShirtNumber) {
      writer.name("number")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
    }
  }

  object Team : Adapter<TransfersQuery.Team> {
    /**
     * TeamOut reads these same three names with identical rules and adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "tag", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Team {
      var _id: String? = null
      var _tag: TransfersQuery.Tag? = null
      var _statObject: TransfersQuery.StatObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = TransfersQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          // statObject is read without nullable() and checked with missingField below, so every
          // parsed Team carries a StatObject, while tag may be null.
          2 -> _statObject = TransfersQuery_ResponseAdapter.StatObject.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id": "7", "statObject": {"type": {"value": null}}} the result is a Team with id 7
      // and tag null whose statObject.type.value is null; omitting statObject throws instead.
      return TransfersQuery.Team(
        id = _id ?: missingField(reader, "id"),
        tag = _tag,
        statObject = _statObject ?: missingField(reader, "statObject")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      TransfersQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("statObject")
      TransfersQuery_ResponseAdapter.StatObject.obj().toJson(writer, customScalarAdapters, value.statObject)
    }
  }

  object TeamOut : Adapter<TransfersQuery.TeamOut> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.TeamOut {
      var _id: String? = null
      var _tag: TransfersQuery.Tag? = null
      var _statObject: TransfersQuery.StatObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = TransfersQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          // As in Team, statObject is mandatory here and tag is not.
          2 -> _statObject = TransfersQuery_ResponseAdapter.StatObject.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.TeamOut(
        id = _id ?: missingField(reader, "id"),
        tag = _tag,
        statObject = _statObject ?: missingField(reader, "statObject")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.TeamOut) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      TransfersQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("statObject")
      TransfersQuery_ResponseAdapter.StatObject.obj().toJson(writer, customScalarAdapters, value.statObject)
    }
  }

  object Tag : Adapter<TransfersQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Tag {
      var _logo: String? = null
      var _title: TransfersQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // logo is kept as a nullable string, while title is a nested object parsed by Title.
          0 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = TransfersQuery_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Tag(
        logo = _logo,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Tag) {
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("title")
      TransfersQuery_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Title : Adapter<TransfersQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Title {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Title holds only a nullable name, so an empty title object yields Title(name = null).
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Title(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Title) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object StatObject : Adapter<TransfersQuery.StatObject> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.StatObject {
      var _type: TransfersQuery.Type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is required: it is read without nullable() and checked with missingField below,
          // so a StatObject always carries a Type even when that Type's value is null.
          0 -> _type = TransfersQuery_ResponseAdapter.Type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.StatObject(
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.StatObject) {
      writer.name("type")
      TransfersQuery_ResponseAdapter.Type.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Type : Adapter<TransfersQuery.Type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Type {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value is the one field of Type and may be null, which makes it the only optional link
          // in the Team to StatObject to Type chain.
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransfersQuery.Type(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Type) {
      // value is written as JSON null when absent, so the key is present in every serialized Type.
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
