/*
 * Converts the SearchQuery response between JSON and Kotlin. Data holds a nullable searchQueries,
 * which holds a nullable search, which holds a nullable list of sections, and each section holds a
 * required list of result items. Every result item has a nullable resultItemFields object that is
 * buffered with obj(true). ResultItemFields reads __typename and, only when it equals "Tag",
 * rewinds and reads the ObjectWithId fragment. For any other type name the fragment stays null,
 * and toJson writes it back only when it is present. Required-field errors arise only at
 * Section.result and at __typename.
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
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.ObjectWithIdImpl_ResponseAdapter

object SearchQuery_ResponseAdapter {
  object ResultItemFields : Adapter<SearchQuery.ResultItemFields> {
    /**
     * Only __typename is selected, because the fragment's fields are read on a second pass that
     * happens only for one type name.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.ResultItemFields {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _objectWithId: com.valvorix.core.core_network.fragment.ObjectWithId? = null
      // This is a type condition: only objects whose __typename is "Tag" carry the fragment. A
      // "Tag" object gets a second pass and a filled objectWithId, while any other name leaves it
      // null. If __typename never appeared, this check is false and missingField below throws.
      if (___typename == "Tag") {
        // This rewind depends on the buffering from obj(true) in ResultItem.
        reader.rewind()
        _objectWithId = ObjectWithIdImpl_ResponseAdapter.ObjectWithId.fromJson(reader, customScalarAdapters)
      }
      return SearchQuery.ResultItemFields(
        __typename = ___typename ?: missingField(reader, "__typename"),
        objectWithId = _objectWithId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.ResultItemFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes no extra fields, which matches a non-Tag object.
      value.objectWithId?.let { ObjectWithIdImpl_ResponseAdapter.ObjectWithId.toJson(writer, customScalarAdapters, it) }
    }
  }

  object ResultItem : Adapter<SearchQuery.ResultItem> {
    val RESPONSE_NAMES: List<String> = listOf("resultItemFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.ResultItem {
      var _resultItemFields: SearchQuery.ResultItemFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent resultItemFields both give null. A present object is buffered so that
          // the Tag check can replay it.
          0 -> _resultItemFields = ResultItemFields.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.ResultItem(resultItemFields = _resultItemFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.ResultItem) {
      writer.name("resultItemFields")
      ResultItemFields.obj(true).nullable().toJson(writer, customScalarAdapters, value.resultItemFields)
    }
  }

  object Section : Adapter<SearchQuery.Section> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Section {
      var _result: List<SearchQuery.ResultItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // result has no nullable(), so a JSON null is not accepted and an absent key throws
          // through missingField. An empty array gives an empty list.
          0 -> _result = ResultItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Section(result = _result ?: missingField(reader, "result"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Section) {
      writer.name("result")
      ResultItem.obj().list().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Search : Adapter<SearchQuery.Search> {
    val RESPONSE_NAMES: List<String> = listOf("sections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Search {
      var _sections: List<SearchQuery.Section>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the list may be null; each section in it must be an object.
          0 -> _sections = Section.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Search(sections = _sections)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Search) {
      writer.name("sections")
      Section.obj().list().nullable().toJson(writer, customScalarAdapters, value.sections)
    }
  }

  object SearchQueries : Adapter<SearchQuery.SearchQueries> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.SearchQueries {
      var _search: SearchQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null search leaves SearchQueries holding null, so no section rules are checked.
          0 -> _search = Search.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.SearchQueries(search = _search)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.SearchQueries) {
      writer.name("search")
      Search.obj().nullable().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Data : Adapter<SearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
      var _searchQueries: SearchQuery.SearchQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // searchQueries may be null or absent at the top level without an error.
          0 -> _searchQueries = SearchQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Data(searchQueries = _searchQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Data) {
      writer.name("searchQueries")
      SearchQueries.obj().nullable().toJson(writer, customScalarAdapters, value.searchQueries)
    }
  }
}
