/*
 * Defines an Apollo query that asks pageQueries, aliased to page, for a share link. The three
 * constructor values become the $type, $page and $language variables and reach shareLink as type,
 * page and lang. The reply is only Data.page.shareLink, and both levels are nullable, so a missing
 * page and a missing link both end as null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TagPageQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TagPageQuery_VariablesAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.PageType
import com.valvorix.core.core_network.type.TagPageInput

/**
 * The share link of a tag's page tab or of a match page.
 */
class TagPageQuery(
    val type: PageType,
    val page: TagPageInput,
    val language: Language
) : Query<TagPageQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TagPageQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All three variables are non-null in the document (PageType!, TagPageInput!, Language!), so
    // each must be sent; $page is an input object and so goes as a nested JSON object.
    TagPageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val page: Page?,
  ) : Query.Data

  data class Page(
      val shareLink: String?,
  )

  companion object {
    const val OPERATION_ID: String = "a7e21e1ed5d8470c6e103582336ef17702323e7f34e26dbbf526763a038945a6"

    const val OPERATION_DOCUMENT: String = "query TagPage(\$type: PageType!, \$page: TagPageInput!, \$language: Language!) { page: pageQueries { shareLink(type: \$type, page: \$page, lang: \$language) } }"

    const val OPERATION_NAME: String = "TagPage"
  }
}
