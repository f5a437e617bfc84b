/*
 * Converts TagPageQuery response JSON to and from its Kotlin model, where Data holds an optional
 * page and Page holds an optional shareLink string. Data hands the page object to Page wrapped in
 * obj() and nullable(), so a JSON null and a missing page key both give a null page. The obj()
 * wrapper also opens and closes the nested object around Page's own reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagPageQuery

object TagPageQuery_ResponseAdapter {
  object Page : Adapter<TagPageQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf("shareLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageQuery.Page {
      var _shareLink: String? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and -1 once the
      // object has no more such keys, which ends the loop; if a key appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shareLink = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagPageQuery.Page(
        shareLink = _shareLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPageQuery.Page) {
      // The shareLink key is always written, so a null value comes out as an explicit JSON null
      // rather than an omitted key.
      writer.name("shareLink")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shareLink)
    }
  }

  object Data : Adapter<TagPageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageQuery.Data {
      var _page: TagPageQuery.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = TagPageQuery_ResponseAdapter.Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagPageQuery.Data(
        page = _page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPageQuery.Data) {
      writer.name("page")
      TagPageQuery_ResponseAdapter.Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
