/*
 * Reads one team's transfer windows by going through stat, football and stat_team, and exposes
 * each window through TransferWindowFragment. serializeVariables writes the id, the companion
 * supplies the document, name and id strings, and adapter() parses the reply into the nested
 * classes. Only stat_team can be null on the path to the windows.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTeamTransferWindowsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTeamTransferWindowsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.TransferWindowFragment

data class GetTeamTransferWindowsQuery(
    val id: String
) : Query<GetTeamTransferWindowsQuery.Data> {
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
    GetTeamTransferWindowsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetTeamTransferWindowsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * stat and football are non-null, stat_team may be null, and transferWindows is a non-null list
   * that may be empty.
   */
  data class Data(
      val stat: Stat
  ) : Query.Data

  data class Stat(
      val football: Football
  )

  data class Football(
      val stat_team: Stat_team?
  )

  data class Stat_team(
      val transferWindows: List<TransferWindow>
  )

  /**
   * __typename is requested next to the fragment spread. The fragment's type and transfersCount
   * fields are reached through transferWindowFragment.
   */
  data class TransferWindow(
      val __typename: String,
      val transferWindowFragment: TransferWindowFragment
  )

  companion object {
    const val OPERATION_ID: String = "GetTeamTransferWindowsQuery"

    const val OPERATION_NAME: String = "GetTeamTransferWindows"

    val OPERATION_DOCUMENT: String
      get() = "query GetTeamTransferWindows(${"$"}id: ID!) { stat { football { stat_team(id: ${"$"}id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { type transfersCount }"
  }
}
