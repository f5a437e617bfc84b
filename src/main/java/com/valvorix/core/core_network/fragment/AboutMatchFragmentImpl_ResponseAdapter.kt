/*
 * Converts AboutMatchFragment and its nested types between JSON and the data classes, with one
 * adapter object per type; outer adapters reach inner ones through obj(), list() and nullable().
 * Each fromJson walks the keys of a single object with selectName, stores each value by its index
 * in RESPONSE_NAMES, then builds the value, calling missingField when a required field never
 * arrived. Each toJson writes every field in RESPONSE_NAMES order, nulls included. SideTag reads
 * its TagTeamInfoFragment from the same object after a rewind, which is why SideTeam wraps it with
 * obj(true).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object AboutMatchFragmentImpl_ResponseAdapter {
  // Top-level adapter: it reads the fields of an object the caller has already opened and never
  // calls missingField, so an object with none of the six keys yields a fragment whose fields are
  // all null.
  object AboutMatchFragment : Adapter<com.valvorix.core.core_network.fragment.AboutMatchFragment> {
    /**
     * Each name's position is the index selectName returns and the when branches match on, so
     * adding, removing or reordering a name means renumbering those branches; the same holds for
     * every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("scheduledAt", "venue", "attendance", "referees", "home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AboutMatchFragment {
      var _scheduledAt: String? = null
      var _venue: com.valvorix.core.core_network.fragment.AboutMatchFragment.Venue? = null
      var _attendance: Int? = null
      var _referees: List<com.valvorix.core.core_network.fragment.AboutMatchFragment.Referee>? = null
      var _home: com.valvorix.core.core_network.fragment.AboutMatchFragment.Side? = null
      var _away: com.valvorix.core.core_network.fragment.AboutMatchFragment.Side? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no keys
      // left, which is the only exit from this loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scheduledAt = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _venue = AboutMatchFragmentImpl_ResponseAdapter.Venue.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _attendance = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A null referees value stays null and [] gives an empty list; any referee object
          // lacking type or name makes Referee.fromJson throw, which fails the whole fragment.
          3 -> _referees = AboutMatchFragmentImpl_ResponseAdapter.Referee.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _home = AboutMatchFragmentImpl_ResponseAdapter.Side.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _away = AboutMatchFragmentImpl_ResponseAdapter.Side.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absent keys keep their null start value, so {"attendance": 1200} alone gives attendance
      // 1200 and the other five fields null.
      return com.valvorix.core.core_network.fragment.AboutMatchFragment(
        scheduledAt = _scheduledAt,
        venue = _venue,
        attendance = _attendance,
        referees = _referees,
        home = _home,
        away = _away
      )
    }

    /**
     * Writes only the six name/value pairs, with nulls as JSON null; opening and closing the
     * surrounding object is left to the caller, as the obj() wrappers do for the nested types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AboutMatchFragment) {
      writer.name("scheduledAt")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.scheduledAt)
      writer.name("venue")
      AboutMatchFragmentImpl_ResponseAdapter.Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
      writer.name("attendance")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.attendance)
      writer.name("referees")
      AboutMatchFragmentImpl_ResponseAdapter.Referee.obj().list().nullable().toJson(writer, customScalarAdapters, value.referees)
      writer.name("home")
      AboutMatchFragmentImpl_ResponseAdapter.Side.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      AboutMatchFragmentImpl_ResponseAdapter.Side.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
  }

  object Venue : Adapter<com.valvorix.core.core_network.fragment.AboutMatchFragment.Venue> {
    val RESPONSE_NAMES: List<String> = listOf("name", "city", "country")

    /**
     * For {"name":"Arena","capacity":5,"city":null}, "name" is index 0, "capacity" is unknown and
     * skipped, and "city" is index 1 and null. Then -1 ends the loop, giving Venue("Arena", null,
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AboutMatchFragment.Venue {
      var _name: String? = null
      var _city: String? = null
      var _country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _country = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A venue object with no name key makes missingField throw, naming the field, while a
      // missing city or country just stays null.
      return com.valvorix.core.core_network.fragment.AboutMatchFragment.Venue(
        name = _name ?: missingField(reader, "name"),
        city = _city,
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AboutMatchFragment.Venue) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Referee : Adapter<com.valvorix.core.core_network.fragment.AboutMatchFragment.Referee> {
    val RESPONSE_NAMES: List<String> = listOf("type", "name", "photo", "role", "country")

    /**
     * type and name are required and the other three are optional: {"type":"main","name":"A"}
     * gives Referee("main", "A", null, null, null), while an object with only name throws for
     * type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AboutMatchFragment.Referee {
      var _type: String? = null
      var _name: String? = null
      var _photo: String? = null
      var _role: String? = null
      var _country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _country = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AboutMatchFragment.Referee(
        type = _type ?: missingField(reader, "type"),
        name = _name ?: missingField(reader, "name"),
        photo = _photo,
        role = _role,
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AboutMatchFragment.Referee) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("role")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("country")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Side : Adapter<com.valvorix.core.core_network.fragment.AboutMatchFragment.Side> {
    val RESPONSE_NAMES: List<String> = listOf("team", "score", "penaltyScore")

    /**
     * Every Side field is optional, so {"score":2} gives Side(team = null, score = 2, penaltyScore
     * = null); home and away both go through this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AboutMatchFragment.Side {
      var _team: com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTeam? = null
      var _score: Int? = null
      var _penaltyScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // team is an object or null; when it is an object, a missing id or name inside it throws
          // and fails the side.
          0 -> _team = AboutMatchFragmentImpl_ResponseAdapter.SideTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _penaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AboutMatchFragment.Side(
        team = _team,
        score = _score,
        penaltyScore = _penaltyScore
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AboutMatchFragment.Side) {
      writer.name("team")
      AboutMatchFragmentImpl_ResponseAdapter.SideTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("score")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
      writer.name("penaltyScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyScore)
    }
  }

  object SideTeam : Adapter<com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    /**
     * id and name are required and logo and tag are optional; tag is the only field here read as
     * its own buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTeam {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole tag object before SideTag sees it, so SideTag can rewind
          // and read the same keys a second time for TagTeamInfoFragment; rewind needs that
          // buffered reader.
          3 -> _tag = AboutMatchFragmentImpl_ResponseAdapter.SideTag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      // The write side uses the same obj(true) wrapper, so the tag's braces are written here and
      // SideTag writes only its fields.
      AboutMatchFragmentImpl_ResponseAdapter.SideTag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object SideTag : Adapter<com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the tag object twice. The first pass keeps only __typename and skips every other key;
     * after the rewind, TagTeamInfoFragment's adapter reads that same object from its first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTag {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered tag object; without it the fragment adapter would
      // start at the end, since the loop above consumed every key.
      reader.rewind()
      val _tagTeamInfoFragment = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment is parsed, so a tag without it still runs
      // the fragment adapter before missingField throws.
      return com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tagTeamInfoFragment = _tagTeamInfoFragment
      )
    }

    /**
     * Writes the fragment's fields into this same object right after __typename, not under a
     * nested key, mirroring fromJson, which reads both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
  }
}
