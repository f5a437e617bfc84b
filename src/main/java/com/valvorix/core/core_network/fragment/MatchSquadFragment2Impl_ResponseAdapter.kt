/*
 * Converts the squad-tab match side fragment between Apollo JSON and MatchSquadFragment2. The top
 * adapter reads the side's id, name, type, logo, team, score, formation list and squad list. It
 * passes nested objects to sibling adapters down the chain Squad, Member, Player, Avatar. Team is
 * buffered and read twice, once for __typename and once, after rewind(), by TagTeamInfoFragment's
 * adapter. Required keys that never appear make missingField throw, while nullable ones stay null,
 * and toJson writes the same keys back in list order through the same adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchSquadFragment2Impl_ResponseAdapter {
  object MatchSquadFragment2 : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2> {
    /**
     * Each name's index is its branch in fromJson; "formation" at 6, for instance, is read as a
     * string list and "squad" at 7 as a list of Squad objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "logo", "team", "score", "formation", "squad")

    /**
     * Reads keys in any order: for {"score":{"main":1,"additional":0},"id":"s"}, selectName
     * returns 5, then 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2 {
      // Five of these eight fields are required (id, logo, score, formation and squad); all start
      // as null so the build step can find which ones were never read.
      var _id: String? = null
      var _name: String? = null
      var _type: String? = null
      var _logo: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Logo? = null
      var _team: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Team? = null
      var _score: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Score? = null
      var _formation: List<String?>? = null
      var _squad: List<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Squad?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Logo is read without nullable(), so a JSON null here is not mapped to null the way
          // team's is.
          3 -> _logo = MatchSquadFragment2Impl_ResponseAdapter.Logo.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the team so Team.fromJson can rewind it for the fragment adapter.
          4 -> _team = MatchSquadFragment2Impl_ResponseAdapter.Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _score = MatchSquadFragment2Impl_ResponseAdapter.Score.obj().fromJson(reader, customScalarAdapters)
          // The list itself is required, but each entry may be null: ["a", null] gives listOf("a",
          // null).
          6 -> _formation = StringAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          // The order of wrappers matters: nullable() sits inside list(), so null elements are
          // allowed while a null squad list is not; [null, {"type":"x"}] gives a null entry
          // followed by one Squad.
          7 -> _squad = MatchSquadFragment2Impl_ResponseAdapter.Squad.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated left to right, so missingField fires for the first missing
      // required field in the order id, logo, score, formation, squad.
      return com.valvorix.core.core_network.fragment.MatchSquadFragment2(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        type = _type,
        logo = _logo ?: missingField(reader, "logo"),
        team = _team,
        score = _score ?: missingField(reader, "score"),
        formation = _formation ?: missingField(reader, "formation"),
        squad = _squad ?: missingField(reader, "squad")
      )
    }

    /**
     * Writes all eight keys as pairs in the current object; null name, type or team values come
     * out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("logo")
      MatchSquadFragment2Impl_ResponseAdapter.Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("team")
      MatchSquadFragment2Impl_ResponseAdapter.Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("score")
      MatchSquadFragment2Impl_ResponseAdapter.Score.obj().toJson(writer, customScalarAdapters, value.score)
      writer.name("formation")
      StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.formation)
      writer.name("squad")
      MatchSquadFragment2Impl_ResponseAdapter.Squad.obj().nullable().list().toJson(writer, customScalarAdapters, value.squad)
    }
  }

  /**
   * Logo carries a single required url, so an object without it fails at missingField.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Logo(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Team keeps only __typename itself; everything else goes to the name fragment.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Team {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered team object to its start so TagTeamInfoFragment's adapter reads all
      // of its keys, not just those after __typename.
      reader.rewind()
      val _nameFragment = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Team(
        __typename = ___typename ?: missingField(reader, "__typename"),
        nameFragment = _nameFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key precedes the fragment, so its fields land in the same JSON object as __typename.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.nameFragment)
    }
  }

  /**
   * Both main and additional are required ints; {"main":2} on its own fails at missingField for
   * additional.
   */
  object Score : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Score> {
    val RESPONSE_NAMES: List<String> = listOf("main", "additional")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Score {
      var _main: Int? = null
      var _additional: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _additional = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Score(
        main = _main ?: missingField(reader, "main"),
        additional = _additional ?: missingField(reader, "additional")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Score) {
      writer.name("main")
      IntAdapter.toJson(writer, customScalarAdapters, value.main)
      writer.name("additional")
      IntAdapter.toJson(writer, customScalarAdapters, value.additional)
    }
  }

  /**
   * Each squad entry has an optional type and an optional member; an empty object yields a Squad
   * with both null.
   */
  object Squad : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Squad> {
    val RESPONSE_NAMES: List<String> = listOf("type", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Squad {
      var _type: String? = null
      var _member: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // member, player and avatar each wrap the next level in nullable(), so a null at any
          // level stops the chain there without failing.
          1 -> _member = MatchSquadFragment2Impl_ResponseAdapter.Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Squad(
        type = _type,
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Squad) {
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("member")
      MatchSquadFragment2Impl_ResponseAdapter.Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Member carries only the player link, read through Player's adapter.
   */
  object Member : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Member> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Member {
      var _player: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = MatchSquadFragment2Impl_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Member(
        player = _player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Member) {
      writer.name("player")
      MatchSquadFragment2Impl_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Player carries only the avatar link, read through Avatar's adapter.
   */
  object Player : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Player> {
    val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Player {
      var _avatar: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = MatchSquadFragment2Impl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Player(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Player) {
      writer.name("avatar")
      MatchSquadFragment2Impl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * Avatar ends the chain with one optional type string.
   */
  object Avatar : Adapter<com.valvorix.core.core_network.fragment.MatchSquadFragment2.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSquadFragment2.Avatar {
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSquadFragment2.Avatar(
        type = _type
      )
    }

    /**
     * Writes type even when it is null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSquadFragment2.Avatar) {
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
