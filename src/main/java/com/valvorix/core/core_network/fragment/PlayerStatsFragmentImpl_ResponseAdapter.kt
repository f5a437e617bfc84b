/*
 * Converts between JSON and PlayerStatsFragment, with one adapter object per nested type. Reading
 * runs top-down: the fragment adapter reads lastName and tag, Tag reads extra, and Extra reads
 * __typename. Only when that name is TagPersonExtra does Extra rewind and let OnTagPersonExtra
 * read lastName from the same JSON object, which hands it to LastName. Writing mirrors this,
 * except that the OnTagPersonExtra fields go into the Extra object rather than under their own
 * key. Extra depends on rewind, so Tag wraps it in obj(true), the buffered form of the reader.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerStatsFragmentImpl_ResponseAdapter {
  object PlayerStatsFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerStatsFragment> {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * below: 0 is lastName and 1 is tag.
     */
    val RESPONSE_NAMES: List<String> = listOf("lastName", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerStatsFragment {
      var _lastName: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PlayerStatsFragment.Tag? = null

      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which breaks the loop. A key absent from the JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object, and nullable() lets a JSON null give a null Tag.
          1 -> _tag = PlayerStatsFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are nullable, so missing keys never fail here; they simply stay null.
      return com.valvorix.core.core_network.fragment.PlayerStatsFragment(
        lastName = _lastName,
        tag = _tag
      )
    }

    /**
     * Writes both keys even when their values are null, in the order the reader lists them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerStatsFragment) {
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("tag")
      PlayerStatsFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.fragment.PlayerStatsFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerStatsFragment.Tag {
      var _extra: com.valvorix.core.core_network.fragment.PlayerStatsFragment.Extra? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the extra object so that Extra.fromJson can call rewind on it.
          0 -> _extra = PlayerStatsFragmentImpl_ResponseAdapter.Extra.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerStatsFragment.Tag(
        extra = _extra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerStatsFragment.Tag) {
      writer.name("extra")
      PlayerStatsFragmentImpl_ResponseAdapter.Extra.obj(true).nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }

  object Extra : Adapter<com.valvorix.core.core_network.fragment.PlayerStatsFragment.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerStatsFragment.Extra {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first loop consumed the whole object, so reading the fragment's fields needs rewind.
      // For any other type name, including a missing one, onTagPersonExtra stays null.
      var _onTagPersonExtra: com.valvorix.core.core_network.fragment.PlayerStatsFragment.OnTagPersonExtra? = null
      if (___typename == "TagPersonExtra") {
        reader.rewind()
        _onTagPersonExtra = PlayerStatsFragmentImpl_ResponseAdapter.OnTagPersonExtra.fromJson(reader, customScalarAdapters)
      }

      // missingField fails the read when __typename never appeared; by then the type check has
      // already fallen through to null.
      return com.valvorix.core.core_network.fragment.PlayerStatsFragment.Extra(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onTagPersonExtra = _onTagPersonExtra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerStatsFragment.Extra) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no key of their
      // own, matching how fromJson read them.
      if (value.onTagPersonExtra != null) {
        PlayerStatsFragmentImpl_ResponseAdapter.OnTagPersonExtra.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
      }
    }
  }

  object OnTagPersonExtra : Adapter<com.valvorix.core.core_network.fragment.PlayerStatsFragment.OnTagPersonExtra> {
    val RESPONSE_NAMES: List<String> = listOf("lastName")

    /**
     * Called on the rewound Extra object, so it sees that object's keys and picks out only
     * lastName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerStatsFragment.OnTagPersonExtra {
      var _lastName: com.valvorix.core.core_network.fragment.PlayerStatsFragment.LastName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastName = PlayerStatsFragmentImpl_ResponseAdapter.LastName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerStatsFragment.OnTagPersonExtra(
        lastName = _lastName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerStatsFragment.OnTagPersonExtra) {
      writer.name("lastName")
      PlayerStatsFragmentImpl_ResponseAdapter.LastName.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  object LastName : Adapter<com.valvorix.core.core_network.fragment.PlayerStatsFragment.LastName> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerStatsFragment.LastName {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null defaultValue yields LastName(null) rather than an error.
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerStatsFragment.LastName(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerStatsFragment.LastName) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }
}
