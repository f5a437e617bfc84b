/*
 * Defines the TopTournamentsForTransfers query, which reads the tournaments widget with each
 * tournament's season and transfer windows. It has no variables, so every instance sends the same
 * request and equals any other instance. The response adapter builds Data → Tournaments →
 * TournamentsWidget → TopTournament → Tournament. Each TransferWindowItem is read through
 * TransferWindowFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TopTournamentsForTransfersQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TransferWindowFragment

/**
 * The top tournaments with their transfer windows, for the transfers widget.
 */
class TopTournamentsForTransfersQuery : Query<TopTournamentsForTransfersQuery.Data> {
  /**
   * Root field data of the Query type with an empty selection list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TopTournamentsForTransfersQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * The class has no state, so equality checks only the runtime class, and any two instances are
   * equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == TopTournamentsForTransfersQuery::class.java

  /**
   * A fixed hash derived from the class, which stays consistent with equals across all instances.
   */
  override fun hashCode(): Int = TopTournamentsForTransfersQuery::class.hashCode()

  data class Data(
      val tournaments: Tournaments?,
  ) : Query.Data

  data class Tournaments(
      val tournamentsWidget: TournamentsWidget?,
  )

  /**
   * The list is non-null, but both its elements and each element's tournament may be null.
   */
  data class TournamentsWidget(
      val tournaments: List<TopTournament?>,
  )

  data class TopTournament(
      val tournament: Tournament?,
  )

  /**
   * id, name, season and transferWindows are required, and only logo may be missing.
   */
  data class Tournament(
      val id: String,
      val name: String,
      val logo: Logo?,
      val season: Season,
      val transferWindows: List<TransferWindowItem>,
  )

  data class TransferWindowItem(
      val __typename: String,
      val transferWindowFragment: TransferWindowFragment,
  )

  data class Season(
      val name: String,
  )

  data class Logo(
      val url: String?,
  )

  companion object {
    const val OPERATION_ID: String = "ef2fd8ffc7dd653d5cf16814f79e911d0c4cf27b718f39646b0457142ca194e2"

    /**
     * The alias type renames window in TransferWindowFragment, and transfersCount is selected next
     * to it.
     */
    const val OPERATION_DOCUMENT: String = "query TopTournamentsForTransfers { tournaments: stat { tournamentsWidget { tournaments { tournament { id name logo { url } season { name } transferWindows { __typename ...TransferWindowFragment } } } } } }  fragment TransferWindowFragment on TransferWindow { type: window transfersCount }"

    const val OPERATION_NAME: String = "TopTournamentsForTransfers"
  }
}
