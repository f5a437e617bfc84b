/*
 * Reads and writes TournamentInformationWidgetFragment JSON, with one stateless Adapter object for
 * each nested class. The root adapter at the end sends each top-level key to a child adapter, and
 * those children delegate further to Logo, Entity, SeasonTag, Score and Team. On fromJson, data
 * flows down that tree; toJson walks back through the same nesting. Each fromJson holds fields in
 * local nullable variables until the object ends, then builds the data class, calling missingField
 * for required keys. Child adapters are wrapped with obj() for the object braces, nullable() for
 * JSON null and list() for arrays.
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

object TournamentInformationWidgetFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the root's tag object. The id inside it is required, so a tag object without an id
   * fails the whole parse even though the tag itself is optional.
   */
  object Tag : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Tag> {
    /**
     * selectName returns an index into this list, so the when branches below depend on its order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Tag {
      var _id: String? = null

      // Keys are read in whatever order the server sends them. A key seen twice keeps its last
      // value, and the loop ends when selectName returns -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when id was never assigned, so a Tag is never built with a null id.
      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the id key; the obj() wrapper used by callers supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Logo adapter shared by MaxValue, MinValue, Period and Team. Because url is nullable, both {}
   * and {"url":null} give Logo(url = null).
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper reads a JSON null url as null instead of passing it to
          // StringAdapter.
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo) {
      writer.name("url")
      // nullable() writes a JSON null when url is null, so the url key is written even then.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * MaxValue has an optional logo object and a required value string. For example, {"value":"3"}
   * gives logo = null and value = "3".
   */
  object MaxValue : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MaxValue> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MaxValue {
      var _logo: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo? = null
      // Locals start null, so after the loop a null value means the value key was never seen.
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Logo.obj() consumes the braces around the nested object before Logo.fromJson reads its
          // keys. nullable() lets a JSON null stand for no logo.
          0 -> _logo = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // logo passes through as it is. A missing value key throws here, after the whole object has
      // already been consumed.
      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MaxValue(
        logo = _logo,
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MaxValue) {
      // Keys are written in RESPONSE_NAMES order. fromJson accepts any order, but this keeps the
      // output stable.
      writer.name("logo")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same logic as MaxValue but bound to the MinValue type, so the two results cannot be swapped at
   * compile time.
   */
  object MinValue : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MinValue> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MinValue {
      var _logo: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same required/optional split as MaxValue: value must be present, while logo may be absent
      // or null.
      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MinValue(
        logo = _logo,
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MinValue) {
      writer.name("logo")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the entity nested in a season tag. Only its id is read, and that id is required.
   */
  object Entity : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Entity> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Entity {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Entity(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Entity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Both keys are optional, so an empty object {} parses to SeasonTag(name = null, entity = null)
   * without error.
   */
  object SeasonTag : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.SeasonTag> {
    val RESPONSE_NAMES: List<String> = listOf("name", "entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.SeasonTag {
      var _name: String? = null
      var _entity: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Entity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Entity is parsed through its own adapter, so a present entity that lacks an id still
          // throws.
          1 -> _entity = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Entity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.SeasonTag(
        name = _name,
        entity = _entity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.SeasonTag) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("entity")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * id and year are required strings and tag is optional. year stays a String, so no numeric
   * parsing happens here.
   */
  object CurrentSeason : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.CurrentSeason> {
    val RESPONSE_NAMES: List<String> = listOf("id", "year", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.CurrentSeason {
      var _id: String? = null
      var _year: String? = null
      var _tag: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.SeasonTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to SeasonTag, which in turn delegates to Entity, three levels below the
          // root.
          2 -> _tag = TournamentInformationWidgetFragmentImpl_ResponseAdapter.SeasonTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order, so when both id and year are absent, the missing id is
      // the error that surfaces.
      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.CurrentSeason(
        id = _id ?: missingField(reader, "id"),
        year = _year ?: missingField(reader, "year"),
        tag = _tag
      )
    }

    /**
     * Assumes a fully built CurrentSeason. It writes id and year without checks, and writes tag as
     * an explicit null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.CurrentSeason) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("year")
      StringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("tag")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.SeasonTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * One entry of a season's periods list; id is required and logo is optional.
   */
  object Period : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Period> {
    val RESPONSE_NAMES: List<String> = listOf("id", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Period {
      var _id: String? = null
      var _logo: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logo = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Period(
        id = _id ?: missingField(reader, "id"),
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Period) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Both fields are optional. A JSON null for periods gives null, while [] gives an empty list.
   */
  object Season : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Season> {
    val RESPONSE_NAMES: List<String> = listOf("currentSeason", "periods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Season {
      var _currentSeason: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.CurrentSeason? = null
      var _periods: List<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Period>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentSeason is a single optional object read through CurrentSeason, which carries
          // the tag-and-entity chain.
          0 -> _currentSeason = TournamentInformationWidgetFragmentImpl_ResponseAdapter.CurrentSeason.obj().nullable().fromJson(reader, customScalarAdapters)
          // Wrappers apply inside out: obj() for each element, list() for the array and nullable()
          // for the array itself. Elements are not wrapped in nullable(), so a null element goes
          // straight to Period's object adapter, which expects an object.
          1 -> _periods = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Period.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Season(
        currentSeason = _currentSeason,
        periods = _periods
      )
    }

    /**
     * Writes periods as a JSON array or as null, element by element through Period.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Season) {
      writer.name("currentSeason")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.CurrentSeason.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
      writer.name("periods")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Period.obj().list().nullable().toJson(writer, customScalarAdapters, value.periods)
    }
  }

  /**
   * Wraps the required integer score, which IntAdapter reads from a JSON number. For example,
   * {"value":2} gives Score(value = 2).
   */
  object Score : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Score> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Score {
      var _value: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Score(
        value = _value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes the integer back under the same value key, so a Score read by fromJson is written out
     * in the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Score) {
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * id and score are required, while logo is optional.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "logo", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Team {
      var _id: String? = null
      var _logo: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Logo? = null
      var _score: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Score? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logo = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Score.obj() has no nullable(), so a present score must be an object, and an absent
          // score key trips missingField below.
          2 -> _score = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Score.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Team(
        id = _id ?: missingField(reader, "id"),
        logo = _logo,
        score = _score ?: missingField(reader, "score")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("score")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Score.obj().toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * One entry of the participants list, pairing an integer interestCount with a required team.
   */
  object Participant : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("interestCount", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Participant {
      var _interestCount: Int? = null
      var _team: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interestCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Parsing a participant descends from Team into Logo and Score, so a missing team id or
          // score fails the whole participant.
          1 -> _team = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Team.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // interestCount is checked before team, so when both are missing, the interestCount error is
      // the one thrown.
      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Participant(
        interestCount = _interestCount ?: missingField(reader, "interestCount"),
        team = _team ?: missingField(reader, "team")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Participant) {
      writer.name("interestCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.interestCount)
      writer.name("team")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Team.obj().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Entry point for the whole fragment. Each top-level key is routed to one of the child adapters
   * above, and only id and participants are mandatory.
   */
  object TournamentInformationWidgetFragment : Adapter<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment> {
    /**
     * These six names give selectName indices 0 through 5, matching the when branches below one
     * for one; inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "tag", "max", "min", "season", "participants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment {
      var _id: String? = null
      var _tag: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Tag? = null
      var _max: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MaxValue? = null
      var _min: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.MinValue? = null
      var _season: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Season? = null
      var _participants: List<com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment.Participant>? = null

      // Unknown top-level keys never reach the when, so extra fields from the server do not break
      // parsing of this fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          // max and min go to separate adapters even though their JSON shape is identical.
          2 -> _max = TournamentInformationWidgetFragmentImpl_ResponseAdapter.MaxValue.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _min = TournamentInformationWidgetFragmentImpl_ResponseAdapter.MinValue.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _season = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
          // participants uses list() without nullable(), so the array itself is not read as null.
          // An empty array [] yields an empty list, which passes the missingField check.
          5 -> _participants = TournamentInformationWidgetFragmentImpl_ResponseAdapter.Participant.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: {"id":"t1","participants":[]} gives id = "t1", every optional part null and
      // an empty participant list, while leaving out participants instead throws.
      return com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment(
        id = _id ?: missingField(reader, "id"),
        tag = _tag,
        max = _max,
        min = _min,
        season = _season,
        participants = _participants ?: missingField(reader, "participants")
      )
    }

    /**
     * Writes all six keys, with explicit nulls for absent optional parts, so reading the output
     * back with fromJson gives an equal value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("max")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.MaxValue.obj().nullable().toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.MinValue.obj().nullable().toJson(writer, customScalarAdapters, value.min)
      writer.name("season")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("participants")
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }
  }
}
