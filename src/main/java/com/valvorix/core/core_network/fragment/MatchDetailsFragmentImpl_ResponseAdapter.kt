/*
 * Parses and writes MatchDetailsFragment with Apollo adapters. The outer adapter reads one
 * optional "details" object. Details reads the nullable home flag and two nullable wrappers,
 * DetailsMatch and DetailsLineUp. Each wrapper reads __typename, then rewinds so the
 * MatchFragment2 or LineUpFragment adapter reads the same object. toJson takes the same route,
 * writing each fragment's fields inside its wrapper's object.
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

object MatchDetailsFragmentImpl_ResponseAdapter {
  object MatchDetailsFragment : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment {
      var _details: com.valvorix.core.core_network.fragment.MatchDetailsFragment.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // details is nullable and unbuffered. A JSON null or an absent key both leave details
          // null, so this outer adapter never calls missingField.
          0 -> _details = MatchDetailsFragmentImpl_ResponseAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment(
        details = _details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment) {
      writer.name("details")
      MatchDetailsFragmentImpl_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  object Details : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment.Details> {
    val RESPONSE_NAMES: List<String> = listOf("home", "match", "lineUp")

    /**
     * All three fields are optional: for an empty object, Details gets home, match and lineUp all
     * null instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment.Details {
      var _home: Boolean? = null
      var _match: com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsMatch? = null
      var _lineUp: com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsLineUp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // match and lineUp are buffered with obj(true) because their adapters rewind. The outer
          // nullable() returns null for a JSON null without calling the inner adapter.
          1 -> _match = MatchDetailsFragmentImpl_ResponseAdapter.DetailsMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _lineUp = MatchDetailsFragmentImpl_ResponseAdapter.DetailsLineUp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment.Details(
        home = _home,
        match = _match,
        lineUp = _lineUp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment.Details) {
      writer.name("home")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("match")
      MatchDetailsFragmentImpl_ResponseAdapter.DetailsMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("lineUp")
      MatchDetailsFragmentImpl_ResponseAdapter.DetailsLineUp.obj(true).nullable().toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  object DetailsMatch : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind restarts this buffered match object so the MatchFragment2 adapter reads all of its
      // fields, including the __typename read just above. Without it, that adapter would start at
      // the end of the object.
      reader.rewind()
      val _matchFragment2 = com.valvorix.core.core_network.fragment.MatchFragment2Impl_ResponseAdapter.MatchFragment2.fromJson(reader, customScalarAdapters)

      // __typename is the one required field here. An object without it throws in missingField,
      // which runs only after the fragment adapter has already read the object.
      return com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchFragment2 = _matchFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, with no name of their own.
      com.valvorix.core.core_network.fragment.MatchFragment2Impl_ResponseAdapter.MatchFragment2.toJson(writer, customScalarAdapters, value.matchFragment2)
    }
  }

  object DetailsLineUp : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsLineUp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsLineUp {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rewind for the line-up object, so LineUpFragment's adapter reads it from its
      // first field.
      reader.rewind()
      val _lineUp = com.valvorix.core.core_network.fragment.LineUpFragmentImpl_ResponseAdapter.LineUpFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsLineUp(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lineUp = _lineUp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsLineUp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUp)
    }
  }
}
