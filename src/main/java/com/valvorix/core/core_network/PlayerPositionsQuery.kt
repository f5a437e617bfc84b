/*
 * Fetches one player's line-up positions through PlayerLineupFragment: the id goes through the
 * variables adapter, OPERATION_DOCUMENT is sent, and adapter() parses the reply into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerPositionsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PlayerPositionsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PlayerLineupFragment

/**
 * A data class, so two queries with the same id are equal and hash alike.
 */
data class PlayerPositionsQuery(
    val id: String
) : Query<PlayerPositionsQuery.Data> {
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
    // The variables adapter writes id under the name the document declares as $id.
    PlayerPositionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PlayerPositionsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
      val stat: Stat
  ) : Query.Data

  data class Stat(
      val football: Football
  )

  /**
   * stat and football are non-null, while stat_player may be null.
   */
  data class Football(
      val stat_player: Stat_player?
  )

  /**
   * Holds __typename next to the fragment; the line-up rows are read through playerLineupFragment.
   */
  data class Stat_player(
      val __typename: String,
      val playerLineupFragment: PlayerLineupFragment
  )

  companion object {
    const val OPERATION_ID: String = "PlayerPositionsQuery"

    const val OPERATION_NAME: String = "PlayerPositions"

    /**
     * Declared as a getter; ${"$"} yields a literal dollar sign for $id. The fragment text repeats
     * the one in PlayerKeyStatisticQuery, and both must match the fragment class they are read
     * into.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PlayerPositions(${"$"}id: ID!) { stat { football { stat_player(id: ${"$"}id) { __typename ...PlayerLineupFragment } } } }  fragment PlayerLineupFragment on statPlayer { players { id name number position side } }"
  }
}
