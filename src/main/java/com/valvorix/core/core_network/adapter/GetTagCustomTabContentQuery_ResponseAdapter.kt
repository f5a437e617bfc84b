/*
 * Converts the JSON response of GetTagCustomTabContentQuery to its Kotlin model and back through
 * one adapter per selection level. The data object holds tagQueries, which holds getCustomTab,
 * which may hold seo, which may hold a list of text elements whose bodies go to the structured
 * body fragment adapter. Each fromJson collects the keys it knows in a loop, then builds its
 * model, calling missingField for any required key that never arrived. Parents wrap children with
 * obj(), which opens and closes the JSON object, so each child reads and writes from inside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.StructuredBodyFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetTagCustomTabContentQuery

object GetTagCustomTabContentQuery_ResponseAdapter {
  /**
   * Only __typename is matched by name here; the rest of each text element is left for the
   * fragment adapter, which reads the same object again after a rewind.
   */
  object Text : Adapter<GetTagCustomTabContentQuery.Text> {
    /**
     * selectName returns the index of a key in this list, so branch 0 below stands for __typename;
     * a new key needs a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.Text {
      var ___typename: String? = null

      // Loops until selectName reports no further listed key; keys not in RESPONSE_NAMES are
      // skipped, and a repeated __typename overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has read this object to its end, so this moves back to its first key. That only
      // works on a buffered reader, which is why Seo builds this adapter with obj(true).
      reader.rewind()
      // Parsed for every element with no __typename check, so the fragment applies whatever the
      // element's type.
      val _structuredBodyFragment = StructuredBodyFragmentImpl_ResponseAdapter.StructuredBodyFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if the key was absent, missingField throws here even though the
      // fragment has already been read.
      return GetTagCustomTabContentQuery.Text(
        __typename = ___typename ?: missingField(reader, "__typename"),
        structuredBodyFragment = _structuredBodyFragment
      )
    }

    /**
     * Writes the fragment's fields into the same object right after __typename, with no key of
     * their own, matching the flat shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.Text) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StructuredBodyFragmentImpl_ResponseAdapter.StructuredBodyFragment.toJson(writer, customScalarAdapters, value.structuredBodyFragment)
    }
  }

  object Seo : Adapter<GetTagCustomTabContentQuery.Seo> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.Seo {
      var _text: List<GetTagCustomTabContentQuery.Text>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element for Text's rewind, list() reads the JSON array and
          // nullable() turns JSON null into a null list; an absent key also leaves Seo(text =
          // null).
          0 -> _text = GetTagCustomTabContentQuery_ResponseAdapter.Text.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagCustomTabContentQuery.Seo(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.Seo) {
      writer.name("text")
      GetTagCustomTabContentQuery_ResponseAdapter.Text.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object GetCustomTab : Adapter<GetTagCustomTabContentQuery.GetCustomTab> {
    val RESPONSE_NAMES: List<String> = listOf("seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.GetCustomTab {
      var _seo: GetTagCustomTabContentQuery.Seo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // seo is optional: JSON null or an absent key both give GetCustomTab(seo = null).
          0 -> _seo = GetTagCustomTabContentQuery_ResponseAdapter.Seo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagCustomTabContentQuery.GetCustomTab(
        seo = _seo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.GetCustomTab) {
      writer.name("seo")
      GetTagCustomTabContentQuery_ResponseAdapter.Seo.obj().nullable().toJson(writer, customScalarAdapters, value.seo)
    }
  }

  object TagQueries : Adapter<GetTagCustomTabContentQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("getCustomTab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.TagQueries {
      var _getCustomTab: GetTagCustomTabContentQuery.GetCustomTab? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getCustomTab is not wrapped in nullable(), and if the key never appears missingField
          // below throws, so TagQueries always holds a GetCustomTab.
          0 -> _getCustomTab = GetTagCustomTabContentQuery_ResponseAdapter.GetCustomTab.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagCustomTabContentQuery.TagQueries(
        getCustomTab = _getCustomTab ?: missingField(reader, "getCustomTab")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.TagQueries) {
      writer.name("getCustomTab")
      GetTagCustomTabContentQuery_ResponseAdapter.GetCustomTab.obj().toJson(writer, customScalarAdapters, value.getCustomTab)
    }
  }

  object Data : Adapter<GetTagCustomTabContentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.Data {
      var _tagQueries: GetTagCustomTabContentQuery.TagQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entry point of the response: tagQueries is required, and reading it drives the whole
          // chain down to the text elements.
          0 -> _tagQueries = GetTagCustomTabContentQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagCustomTabContentQuery.Data(
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.Data) {
      writer.name("tagQueries")
      GetTagCustomTabContentQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }
}

/**
 * The adapter GetTagCustomTabContentQuery.adapter() uses: the Data adapter of GetTagCustomTabContentQuery_ResponseAdapter.
 */
object GetTagCustomTabContentDataAdapter : Adapter<GetTagCustomTabContentQuery.Data> by GetTagCustomTabContentQuery_ResponseAdapter.Data
