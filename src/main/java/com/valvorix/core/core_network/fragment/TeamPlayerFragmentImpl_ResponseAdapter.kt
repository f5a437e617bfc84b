/*
 * Converts a team player entry between JSON and TeamPlayerFragment. The entry adapter reads the
 * required isActive flag and passes the player, statistics and lineup objects to three wrapper
 * adapters, each buffered with obj(true). Each wrapper reads __typename, rewinds to the start of
 * its object and hands the whole object to a separate fragment adapter: PlayerDetailsFragment,
 * PlayerSeasonFragment or PlayerLineupFragment. Writing reverses this by putting __typename and
 * the fragment's fields into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamPlayerFragmentImpl_ResponseAdapter {
  object TeamPlayerFragment : Adapter<com.valvorix.core.core_network.fragment.TeamPlayerFragment> {
    val RESPONSE_NAMES: List<String> = listOf("isActive", "player", "statistics", "lineup")

    /**
     * isActive is required and throws through missingField if absent. The three object fields
     * accept null and stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPlayerFragment {
      var _isActive: Boolean? = null
      var _player: com.valvorix.core.core_network.fragment.TeamPlayerFragment.Player? = null
      var _statistics: com.valvorix.core.core_network.fragment.TeamPlayerFragment.Statistics? = null
      var _lineup: com.valvorix.core.core_network.fragment.TeamPlayerFragment.Lineup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each object so the wrapper adapters can call rewind on it. The same
          // buffered wrappers are used again in toJson.
          1 -> _player = TeamPlayerFragmentImpl_ResponseAdapter.Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _statistics = TeamPlayerFragmentImpl_ResponseAdapter.Statistics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _lineup = TeamPlayerFragmentImpl_ResponseAdapter.Lineup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPlayerFragment(
        isActive = _isActive ?: missingField(reader, "isActive"),
        player = _player,
        statistics = _statistics,
        lineup = _lineup
      )
    }

    /**
     * Names are written in RESPONSE_NAMES order, with explicit nulls for missing objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPlayerFragment) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("player")
      TeamPlayerFragmentImpl_ResponseAdapter.Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("statistics")
      TeamPlayerFragmentImpl_ResponseAdapter.Statistics.obj(true).nullable().toJson(writer, customScalarAdapters, value.statistics)
      writer.name("lineup")
      TeamPlayerFragmentImpl_ResponseAdapter.Lineup.obj(true).nullable().toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  object Player : Adapter<com.valvorix.core.core_network.fragment.TeamPlayerFragment.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename by name. Everything else in the player object is left to the details
     * fragment after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPlayerFragment.Player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered player object. The loop above has already moved
      // past __typename and may have passed other fields that the details fragment needs.
      reader.rewind()
      val _playerDetailsFragment = PlayerDetailsFragmentImpl_ResponseAdapter.PlayerDetailsFragment.fromJson(reader, customScalarAdapters)

      // The fragment is parsed before the __typename check, so missingField for __typename is
      // reached only if the fragment parsed.
      return com.valvorix.core.core_network.fragment.TeamPlayerFragment.Player(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerDetailsFragment = _playerDetailsFragment
      )
    }

    /**
     * The fragment's fields follow __typename inside the same object, with no name of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPlayerFragment.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerDetailsFragmentImpl_ResponseAdapter.PlayerDetailsFragment.toJson(writer, customScalarAdapters, value.playerDetailsFragment)
    }
  }

  object Statistics : Adapter<com.valvorix.core.core_network.fragment.TeamPlayerFragment.Statistics> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPlayerFragment.Statistics {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Uses the same rewind as Player: the season fragment reads the whole statistics object from
      // its start.
      reader.rewind()
      val _statisticsFragment = PlayerSeasonFragmentImpl_ResponseAdapter.PlayerSeasonFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.TeamPlayerFragment.Statistics(
        __typename = ___typename ?: missingField(reader, "__typename"),
        statisticsFragment = _statisticsFragment
      )
    }

    /**
     * __typename and the season fragment's fields are written into one statistics object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPlayerFragment.Statistics) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerSeasonFragmentImpl_ResponseAdapter.PlayerSeasonFragment.toJson(writer, customScalarAdapters, value.statisticsFragment)
    }
  }

  object Lineup : Adapter<com.valvorix.core.core_network.fragment.TeamPlayerFragment.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPlayerFragment.Lineup {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The lineup fragment takes the full lineup object after the rewind, just as the other two
      // wrappers do.
      reader.rewind()
      val _playerLineupFragment = PlayerLineupFragmentImpl_ResponseAdapter.PlayerLineupFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.TeamPlayerFragment.Lineup(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerLineupFragment = _playerLineupFragment
      )
    }

    /**
     * The lineup fragment's fields follow __typename in the same object, so fromJson can read them
     * back with one rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPlayerFragment.Lineup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerLineupFragmentImpl_ResponseAdapter.PlayerLineupFragment.toJson(writer, customScalarAdapters, value.playerLineupFragment)
    }
  }
}
