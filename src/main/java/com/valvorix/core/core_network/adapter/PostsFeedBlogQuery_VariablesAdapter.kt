/*
 * Writes the variables of a PostsFeedBlogQuery. page and size are always written as integers.
 * blogId is written only when it is Optional.Present, either as a string or as JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.PostsFeedBlogQuery

object PostsFeedBlogQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsFeedBlogQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // Optional.Absent omits blogId, while Optional.Present(null) sends "blogId": null.
    if (value.blogId is Optional.Present) {
      writer.name("blogId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.blogId.getOrNull())
    }
  }
}
