/*
 * Looks up one tag by the string passed as hru and reads its details through the
 * VariableDefinition fragment. A client sends the text from document() with the variables that
 * serializeVariables writes, then parses the JSON reply into Data with the adapter from adapter().
 * The reply nests as Data, then TagQueries, then a nullable Tag. The companion constants supply
 * document(), id() and name().
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTagInformationByHruQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTagInformationByHruQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.VariableDefinition

/**
 * As a data class, two queries built with the same hru are equal and have the same hash code.
 */
data class GetTagInformationByHruQuery(
    val hru: String
) : Query<GetTagInformationByHruQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    GetTagInformationByHruQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetTagInformationByHruQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
      val tagQueries: TagQueries
  ) : Query.Data

  /**
   * get is nullable, so a reply can parse without a tag, and callers must handle that case.
   */
  data class TagQueries(
      val get: Tag?
  )

  data class Tag(
      val __typename: String,
      val variableDefinition: VariableDefinition
  )

  companion object {
    const val OPERATION_ID: String = "GetTagInformationByHruQuery"

    const val OPERATION_NAME: String = "GetTagInformationByHru"

    /**
     * The getter builds the string on each read. ${"$"} inserts a literal dollar sign, so $hru
     * reaches the server as a GraphQL variable and is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTagInformationByHru(${"$"}hru: String!) { tagQueries { get(tagIDOrHRU: ${"$"}hru) { __typename ...VariableDefinition } } }  fragment VariableDefinition on Tag { id hru logo { value } title { value } sport { sportId } type entity { teamInfo { name } personInfo { name } tournamentInfo { tournamentName competitionFormat } } tabs statObject { id } relatedTags { tag { ...RelatedTagFragment } } customTabs { id name hru } }  fragment RelatedTagFragment on Tag { id title logo url }"
  }
}
