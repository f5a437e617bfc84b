/*
 * Describes one GraphQL query that loads a football player's profile by id: team and tag,
 * birthplace, height, weight, and the trophy, national-team and transfer lists. Apollo writes the
 * id variable through serializeVariables and sends document() or id(). It decodes the reply with
 * adapter() into Data → Stat → Football → Player, whose nesting follows the selection in
 * OPERATION_DOCUMENT, so the classes, the document and the response adapter change together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerFullInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerFullInfoQuery_VariablesAdapter

data class GetPlayerFullInfoQuery(
    val id: String
) : Query<GetPlayerFullInfoQuery.Data> {
  /**
   * The compiled root field lists no selections, so the response shape is set only by
   * OPERATION_DOCUMENT and the response adapter.
   */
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
    GetPlayerFullInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetPlayerFullInfoQuery_ResponseAdapter.Data.obj()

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
   * stat_player is null when the server returns no player for the requested id.
   */
  data class Football(
      val stat_player: Player?
  )

  data class Player(
      val id: String,
      val type: String?,
      val team: Team?,
      val birthPlace: BirthPlace?,
      val height: Int?,
      val weight: Int?,
      val trophies: List<Entry>?,
      val nationalTeams: List<Entry>?,
      val transfers: List<Entry>?
  )

  data class Team(
      val id: String,
      val tag: Tag?
  )

  data class Tag(
      val id: String
  )

  data class BirthPlace(
      val city: String?,
      val country: String?
  )

  /**
   * Entry is shared by trophies, nationalTeams and transfers because each of them selects only id
   * and name.
   */
  data class Entry(
      val id: String,
      val name: String?
  )

  companion object {
    const val OPERATION_ID: String = "GetPlayerFullInfoQuery"

    const val OPERATION_NAME: String = "GetPlayerFullInfo"

    /**
     * ${"$"} puts a literal dollar sign into the string, so $id reaches the server as the GraphQL
     * variable instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPlayerFullInfo(${"$"}id: ID!) { stat { football { stat_player(id: ${"$"}id) { id type team { id tag { id } } birthPlace { city country } height weight trophies { id name } nationalTeams { id name } transfers { id name } } } } }"
  }
}
