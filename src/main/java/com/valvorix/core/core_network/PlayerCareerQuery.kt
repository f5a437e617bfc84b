/*
 * Describes the PlayerCareer query for Apollo. A player id and a Language go through the variables
 * adapter, OPERATION_DOCUMENT is sent, and adapter() reads the reply into Data. The player's
 * career comes back as three lists, recent, tournaments and seasons, each made of CareerFragment
 * items.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerCareerQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PlayerCareerQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.CareerFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

/**
 * Both values are required by the document's $id: ID! and $language: Language! declarations and
 * are passed as arguments to stat_player.
 */
data class PlayerCareerQuery(
    val id: String,
    val language: Language
) : Query<PlayerCareerQuery.Data> {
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
    // The variables adapter writes id and language; their names must match the variables declared
    // in the document.
    PlayerCareerQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PlayerCareerQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
      val stat: Stat
  ) : Query.Data

  data class Stat(
      val football: Football
  )

  data class Football(
      val stat_player: PlayerStatsData?
  )

  /**
   * position is of the schema's Position type and may be null, as may the whole stats block.
   */
  data class PlayerStatsData(
      val position: Position?,
      val stats: Stats?
  )

  /**
   * The names are aliases: recent reads career.club, tournaments reads career.national and seasons
   * reads career.coach. Each list and each item in it may be null, so callers filter out nulls
   * before reading career.
   */
  data class Stats(
      val recent: List<CareerItem?>?,
      val tournaments: List<CareerItem?>?,
      val seasons: List<CareerItem?>?
  )

  /**
   * The __typename is read alongside the fragment; career holds every field that CareerFragment
   * selects.
   */
  data class CareerItem(
      val __typename: String,
      val career: CareerFragment
  )

  companion object {
    /**
     * Returned by id(); a readable fixed string rather than a value tied to the document text.
     */
    const val OPERATION_ID: String = "PlayerCareerQuery"

    const val OPERATION_NAME: String = "PlayerCareer"

    /**
     * Declared as a getter; each ${"$"} yields a literal dollar sign, so $id and $language reach
     * the server as GraphQL variables, not Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PlayerCareer(${"$"}id: ID!, ${"$"}language: Language!) { stat { football { stat_player(id: ${"$"}id, language: ${"$"}language) { position stats: career { recent: club { __typename ...CareerFragment } tournaments: national { __typename ...CareerFragment } seasons: coach { __typename ...CareerFragment } } } } } }  fragment CareerFragment on statPlayerCareer { team { id tagId type classType teamRef { fragment: tag { title logo { url } } } } transferType startDate endDate roleName seasons { name tournaments { tournament { name season { name teamName { fragment: tag { name logo { url } } } } } goals assists yellowCards redCards minutes matches penalties rating saves } } price currency players { id tournament { name seasonName season { tournamentTag { tournament { title { name } } } tournament { name } } } } }"
  }
}
