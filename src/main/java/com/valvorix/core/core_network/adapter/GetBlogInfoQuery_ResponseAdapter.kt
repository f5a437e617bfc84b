/*
 * Converts the GetBlogInfoQuery response between JSON and Kotlin, level by level: Data reads
 * "blogsQueries", BlogsQueries reads "get", and Get reads "__typename" and then hands the same
 * object to the BlogInfoFragment adapter. Get rewinds the reader after its own pass, so
 * BlogsQueries reads it through obj(true), a buffered object adapter that allows a second pass.
 * Both outer levels are wrapped in nullable(). A JSON null at either level leaves that Kotlin
 * field null and stops parsing of that branch.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.BlogInfoFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetBlogInfoQuery

object GetBlogInfoQuery_ResponseAdapter {
  object Get : Adapter<GetBlogInfoQuery.Get> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogInfoQuery.Get {
      var ___typename: String? = null

      while (true) {
        // selectName gives 0 only for "__typename". Any other result ends the loop, so this pass
        // keeps just the typename and leaves the remaining fields to the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the current object, so the fragment adapter sees every
      // field, including the ones already consumed above. This relies on the buffered obj(true)
      // wrapper the caller uses.
      reader.rewind()
      val _blogShortInfoFragment = BlogInfoFragmentImpl_ResponseAdapter.BlogInfoFragment.fromJson(reader, customScalarAdapters)
      // If the response has no "__typename", missingField raises an error and Get is not built.
      return GetBlogInfoQuery.Get(
        __typename = ___typename ?: missingField(reader, "__typename"),
        blogShortInfoFragment = _blogShortInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlogInfoQuery.Get) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after "__typename", with no name
      // or nesting of its own.
      BlogInfoFragmentImpl_ResponseAdapter.BlogInfoFragment.toJson(writer, customScalarAdapters, value.blogShortInfoFragment)
    }
  }

  object BlogsQueries : Adapter<GetBlogInfoQuery.BlogsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogInfoQuery.BlogsQueries {
      var _get: GetBlogInfoQuery.Get? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _get = GetBlogInfoQuery_ResponseAdapter.Get.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBlogInfoQuery.BlogsQueries(
        get = _get
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlogInfoQuery.BlogsQueries) {
      writer.name("get")
      GetBlogInfoQuery_ResponseAdapter.Get.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Data : Adapter<GetBlogInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blogsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogInfoQuery.Data {
      var _blogsQueries: GetBlogInfoQuery.BlogsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blogsQueries = GetBlogInfoQuery_ResponseAdapter.BlogsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBlogInfoQuery.Data(
        blogsQueries = _blogsQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlogInfoQuery.Data) {
      writer.name("blogsQueries")
      GetBlogInfoQuery_ResponseAdapter.BlogsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.blogsQueries)
    }
  }
}

/**
 * The adapter GetBlogInfoQuery.adapter() uses: the Data adapter of GetBlogInfoQuery_ResponseAdapter.
 */
object GetBlogInfoQueryResponseAdapter : Adapter<GetBlogInfoQuery.Data> by GetBlogInfoQuery_ResponseAdapter.Data
