/*
 * Parses and writes PlayerTeaserMatchesQuery responses, nesting Data, then stat, then football,
 * then an entity that carries an id and three match groups. Each level reads its known names in a
 * selectName loop into local variables, then builds the model, and throws through missingField
 * when a required name never appeared. The three match adapters read only __typename, then rewind
 * the buffered object and pass the same object to the shared MatchShortTeaserLiteDataFragment
 * adapter, which is why Entity wraps them with obj(true). toJson mirrors fromJson, writing every
 * field in a fixed order, nulls included.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerTeaserMatchesQuery_ResponseAdapter {
  /**
   * Root adapter. "stat" is required, so a response without it fails here instead of producing a
   * partial Data.
   */
  object Data : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Data {
      var _stat: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Stat? = null

      while (true) {
        // The index from selectName is the position in RESPONSE_NAMES, so reordering that list
        // without changing the when branches would store values in the wrong variables. Any result
        // without a branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = PlayerTeaserMatchesQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so the elvis operator either yields the parsed value or aborts the
      // whole parse with the field name.
      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Only writes the "stat" name; obj() around the Stat adapter writes the braces of the nested
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Data) {
      writer.name("stat")
      PlayerTeaserMatchesQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  /**
   * Same pattern one level down: "football" is required, and it is read without buffering because
   * nothing in Football rewinds.
   */
  object Stat : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Stat {
      var _football: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = PlayerTeaserMatchesQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Stat) {
      writer.name("football")
      PlayerTeaserMatchesQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Football {
      var _entity: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Entity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike stat and football, entity may be JSON null. nullable() turns that into a Kotlin
          // null, and the variable also stays null when the name is absent, so both cases give
          // Football(entity = null).
          0 -> _entity = PlayerTeaserMatchesQuery_ResponseAdapter.Entity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Football(
        entity = _entity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Football) {
      // Written even when entity is null, so the output always has the "entity" name, with a null
      // value when there is no entity.
      writer.name("entity")
      PlayerTeaserMatchesQuery_ResponseAdapter.Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * Reads the entity object. Only "id" is required; the three match fields stay null when they are
   * missing or null.
   */
  object Entity : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Entity> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lastMatches", "currentMatch", "nextMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Entity {
      var _id: String? = null
      var _lastMatches: List<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.LastMatch>? = null
      var _currentMatch: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.CurrentMatch? = null
      var _nextMatches: List<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.NextMatch>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so the LastMatch adapter can rewind it. list()
          // reads the JSON array, and nullable() lets the whole array be null, but each element
          // must be a non-null object. Example: "lastMatches": null gives null, and "lastMatches":
          // [] gives an empty list.
          1 -> _lastMatches = PlayerTeaserMatchesQuery_ResponseAdapter.LastMatch.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // currentMatch is a single optional object, buffered for the same rewind as the list
          // entries.
          2 -> _currentMatch = PlayerTeaserMatchesQuery_ResponseAdapter.CurrentMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _nextMatches = PlayerTeaserMatchesQuery_ResponseAdapter.NextMatch.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is checked for presence. The match fields pass through as null, so consumers must
      // handle an entity that has no matches at all.
      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Entity(
        id = _id ?: missingField(reader, "id"),
        lastMatches = _lastMatches,
        currentMatch = _currentMatch,
        nextMatches = _nextMatches
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order with the same adapter chains as fromJson, so
     * the output has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.Entity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lastMatches")
      PlayerTeaserMatchesQuery_ResponseAdapter.LastMatch.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lastMatches)
      writer.name("currentMatch")
      PlayerTeaserMatchesQuery_ResponseAdapter.CurrentMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentMatch)
      writer.name("nextMatches")
      PlayerTeaserMatchesQuery_ResponseAdapter.NextMatch.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nextMatches)
    }
  }

  /**
   * One finished match. CurrentMatch and NextMatch repeat the same three-step read and differ only
   * in the model they build.
   */
  object LastMatch : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.LastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.LastMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is selected here; the other names in the object are read by the
          // fragment adapter after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of the current object. This depends on the caller
      // wrapping this adapter in obj(true), which buffers the object first.
      reader.rewind()
      // The fragment adapter reads the same object a second time and picks out its own fields, so
      // the shared match fields live in the fragment rather than in LastMatch itself.
      val _matchShortTeaserLiteDataFragment = com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked after the fragment read, so a missing type name still throws even if
      // the fragment parsed.
      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.LastMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchShortTeaserLiteDataFragment = _matchShortTeaserLiteDataFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same JSON object
     * rather than a nested one. This mirrors how fromJson read both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.LastMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.matchShortTeaserLiteDataFragment)
    }
  }

  /**
   * Same read as LastMatch for the single current match: __typename, then rewind, then the shared
   * fragment adapter.
   */
  object CurrentMatch : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.CurrentMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.CurrentMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on the obj(true) wrapper in Entity, as in LastMatch.
      reader.rewind()
      val _matchShortTeaserLiteDataFragment = com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.CurrentMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchShortTeaserLiteDataFragment = _matchShortTeaserLiteDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.CurrentMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.matchShortTeaserLiteDataFragment)
    }
  }

  /**
   * Same read as LastMatch, for each upcoming match entry.
   */
  object NextMatch : Adapter<com.valvorix.core.core_network.PlayerTeaserMatchesQuery.NextMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PlayerTeaserMatchesQuery.NextMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchShortTeaserLiteDataFragment = com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.PlayerTeaserMatchesQuery.NextMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchShortTeaserLiteDataFragment = _matchShortTeaserLiteDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PlayerTeaserMatchesQuery.NextMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.matchShortTeaserLiteDataFragment)
    }
  }
}
