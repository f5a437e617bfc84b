/*
 * Converts BestPlayerStatFragment to and from JSON. The top adapter reads statType and value as
 * strings and count as an Int. It reads the two player objects through FirstPlayerFragment and
 * SecondPlayerFragment, each wrapped in a buffering object adapter. Each player adapter takes
 * __typename, rewinds the buffered object and passes it to the TeamFragment adapter, so both
 * values come from one JSON object. All five top-level fields are required, and none is nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BestPlayerStatFragmentImpl_ResponseAdapter {
  object BestPlayerStatFragment : Adapter<com.valvorix.core.core_network.fragment.BestPlayerStatFragment> {
    /**
     * The when below depends on this order: indices 3 and 4 are the player objects, and a new key
     * needs a branch with its matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("statType", "value", "count", "firstPlayerFragment", "secondPlayerFragment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BestPlayerStatFragment {
      var _statType: String? = null
      var _value: String? = null
      var _count: Int? = null
      var _firstPlayerFragment: com.valvorix.core.core_network.fragment.BestPlayerStatFragment.FirstPlayerFragment? = null
      var _secondPlayerFragment: com.valvorix.core.core_network.fragment.BestPlayerStatFragment.SecondPlayerFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          // value is kept as a String as received. Only count is converted, by IntAdapter, into an
          // Int.
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the player object, because FirstPlayerFragment.fromJson rewinds it
          // and rewinding needs that buffer.
          3 -> _firstPlayerFragment = BestPlayerStatFragmentImpl_ResponseAdapter.FirstPlayerFragment.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _secondPlayerFragment = BestPlayerStatFragmentImpl_ResponseAdapter.SecondPlayerFragment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields must have appeared. The arguments are checked in order from statType to
      // secondPlayerFragment, and the first one missing is the one missingField reports.
      return com.valvorix.core.core_network.fragment.BestPlayerStatFragment(
        statType = _statType ?: missingField(reader, "statType"),
        value = _value ?: missingField(reader, "value"),
        count = _count ?: missingField(reader, "count"),
        firstPlayerFragment = _firstPlayerFragment ?: missingField(reader, "firstPlayerFragment"),
        secondPlayerFragment = _secondPlayerFragment ?: missingField(reader, "secondPlayerFragment")
      )
    }

    /**
     * Writes all five keys in a fixed order. Each player goes through the same buffered adapter
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BestPlayerStatFragment) {
      writer.name("statType")
      StringAdapter.toJson(writer, customScalarAdapters, value.statType)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("firstPlayerFragment")
      BestPlayerStatFragmentImpl_ResponseAdapter.FirstPlayerFragment.obj(true).toJson(writer, customScalarAdapters, value.firstPlayerFragment)
      writer.name("secondPlayerFragment")
      BestPlayerStatFragmentImpl_ResponseAdapter.SecondPlayerFragment.obj(true).toJson(writer, customScalarAdapters, value.secondPlayerFragment)
    }
  }

  object FirstPlayerFragment : Adapter<com.valvorix.core.core_network.fragment.BestPlayerStatFragment.FirstPlayerFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BestPlayerStatFragment.FirstPlayerFragment {
      var ___typename: String? = null

      // Other keys of the player object are not kept by this loop; TeamFragment reads them after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Going back to the object's start lets TeamFragment parse the fields the loop above passed
      // over. This relies on obj(true) in the parent.
      reader.rewind()
      val _teamFragment = com.valvorix.core.core_network.fragment.TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after TeamFragment has parsed, so a missing one fails only
      // after that parse.
      return com.valvorix.core.core_network.fragment.BestPlayerStatFragment.FirstPlayerFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamFragment = _teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BestPlayerStatFragment.FirstPlayerFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TeamFragment writes its fields into the same object right after __typename, with no key of
      // its own.
      com.valvorix.core.core_network.fragment.TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }

  /**
   * Same steps as FirstPlayerFragment. The two differ only in the class they build, so an edit to
   * one belongs in both.
   */
  object SecondPlayerFragment : Adapter<com.valvorix.core.core_network.fragment.BestPlayerStatFragment.SecondPlayerFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BestPlayerStatFragment.SecondPlayerFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _teamFragment = com.valvorix.core.core_network.fragment.TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.BestPlayerStatFragment.SecondPlayerFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamFragment = _teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BestPlayerStatFragment.SecondPlayerFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }
}
