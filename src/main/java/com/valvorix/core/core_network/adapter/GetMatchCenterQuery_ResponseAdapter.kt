/*
 * Parses and writes the GetMatchCenterQuery response, with one adapter per nested object. Data
 * reads the required stat, Stat reads the required football, and Football reads an optional
 * country. Country reads its name, logo, slug and a list of groups, and each group holds an seo
 * object and a list of matches. Seo and Match read __typename, rewind, and pass the whole object
 * to a fragment adapter, so Group wraps them with obj(true) for the rewind to work. toJson writes
 * the same keys in the same order as each RESPONSE_NAMES list.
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

/**
 * Adapters for the match-center response, with no shared mutable state, reached from the root Data
 * adapter.
 */
object GetMatchCenterQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Data {
      var _stat: com.valvorix.core.core_network.GetMatchCenterQuery.Stat? = null

      // The loop reads keys until selectName returns something other than 0, then breaks out
      // through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetMatchCenterQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // stat is required: if the key never appeared, missingField throws instead of returning a
      // Data.
      return com.valvorix.core.core_network.GetMatchCenterQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Data) {
      writer.name("stat")
      GetMatchCenterQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  /**
   * Unwraps the football object under stat. The key is required, so a missing one throws through
   * missingField.
   */
  object Stat : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Stat {
      var _football: com.valvorix.core.core_network.GetMatchCenterQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetMatchCenterQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchCenterQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Stat) {
      writer.name("football")
      GetMatchCenterQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Holds only country, which may be absent or null without failing the parse.
   */
  object Football : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Football {
      var _country: com.valvorix.core.core_network.GetMatchCenterQuery.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets country be JSON null, which gives a Football whose country is null.
          // Country is read unbuffered because its adapter never rewinds.
          0 -> _country = GetMatchCenterQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchCenterQuery.Football(
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Football) {
      writer.name("country")
      GetMatchCenterQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Reads the country header fields and its groups. It is the only adapter in this file that mixes
   * a nullable scalar with required ones.
   */
  object Country : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logo", "slug", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Country {
      var _name: String? = null
      var _logo: String? = null
      var _slug: String? = null
      var _groups: List<com.valvorix.core.core_network.GetMatchCenterQuery.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo is the only nullable field of Country. name, slug and groups go through
          // missingField when the constructor is built below.
          1 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, unlike logo, so neither the list nor its elements
          // are read as nullable.
          3 -> _groups = GetMatchCenterQuery_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: a country object with name "X", slug "x" and groups [] gives a Country whose
      // logo is null and whose groups list is empty. Dropping slug makes missingField throw.
      return com.valvorix.core.core_network.GetMatchCenterQuery.Country(
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        slug = _slug ?: missingField(reader, "slug"),
        groups = _groups ?: missingField(reader, "groups")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Country) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("groups")
      GetMatchCenterQuery_ResponseAdapter.Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  /**
   * Reads one group's seo object and its list of matches. Both are required.
   */
  object Group : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Group> {
    val RESPONSE_NAMES: List<String> = listOf("seo", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Group {
      var _seo: com.valvorix.core.core_network.GetMatchCenterQuery.Seo? = null
      var _matches: List<com.valvorix.core.core_network.GetMatchCenterQuery.Match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // seo and each match are parsed by fragment adapters after a rewind, so both are read
          // through obj(true) buffering.
          0 -> _seo = GetMatchCenterQuery_ResponseAdapter.Seo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _matches = GetMatchCenterQuery_ResponseAdapter.Match.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A group missing either seo or matches fails here through missingField. An empty matches
      // array is accepted and gives an empty list.
      return com.valvorix.core.core_network.GetMatchCenterQuery.Group(
        seo = _seo ?: missingField(reader, "seo"),
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Group) {
      writer.name("seo")
      GetMatchCenterQuery_ResponseAdapter.Seo.obj(true).toJson(writer, customScalarAdapters, value.seo)
      writer.name("matches")
      GetMatchCenterQuery_ResponseAdapter.Match.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the seo object to the SEO fragment adapter.
   */
  object Seo : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Seo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Seo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the seo object so the fragment adapter reads it whole, not just
      // the part after __typename.
      reader.rewind()
      val _fragment = com.valvorix.core.core_network.fragment.MatchSeoFragmentImpl_ResponseAdapter.MatchSeoFragment.fromJson(reader, customScalarAdapters)

      // __typename must be present, or missingField throws. The fragment result is stored
      // alongside it.
      return com.valvorix.core.core_network.GetMatchCenterQuery.Seo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        fragment = _fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Seo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchSeoFragmentImpl_ResponseAdapter.MatchSeoFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Parses one element of Group.matches with the same typename-then-rewind pattern, delegating to
   * the short teaser fragment.
   */
  object Match : Adapter<com.valvorix.core.core_network.GetMatchCenterQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchCenterQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the buffering that obj(true) in Group supplies. Without it, the
      // fragment adapter could not re-read this match object.
      reader.rewind()
      val _match = com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetMatchCenterQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        match = _match
      )
    }

    /**
     * Writes __typename first, then the fragment's fields into the same object, mirroring the
     * order fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchCenterQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.match)
    }
  }
}
