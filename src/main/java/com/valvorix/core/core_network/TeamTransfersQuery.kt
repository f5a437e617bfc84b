/*
 * Defines the TeamTransfers query, which asks for three root fields in one request.
 * stat_transfersCurrency returns the currency code, stat_clubKind returns the team kind, and
 * stat_teamTransfers returns the transfer list. teamId and the StatTransfersInput object are the
 * only variables, and input goes to both the currency and the transfers fields. The response
 * adapter parses the reply into Data, where each Transfer carries a person, the team, the other
 * club, a price and a TransferType.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamTransfersQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamTransfersQuery_VariablesAdapter
import com.valvorix.core.core_network.type.StatTransfersInput
import com.valvorix.core.core_network.type.TransferType

/**
 * As a data class, two instances are equal when teamId and input compare equal.
 */
data class TeamTransfersQuery(
    val teamId: String,
    val input: StatTransfersInput
) : Query<TeamTransfersQuery.Data> {
  /**
   * Root field data of the Query type with no selections; adapter() defines the parsed shape.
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
    // Writes teamId and the input object through the variables adapter.
    TeamTransfersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TeamTransfersQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * transfers is non-null, while currency and teamType may be null.
   */
  data class Data(
      val currency: Currency?,
      val teamType: String?,
      val transfers: Transfers
  ) : Query.Data

  data class Currency(
      val code: String?
  )

  data class Transfers(
      val items: List<Transfer>
  )

  /**
   * position, date and transferType are required in each transfer. price is a nullable Long, and
   * currency is a per-transfer string separate from Data.currency.
   */
  data class Transfer(
      val person: Person?,
      val position: String,
      val team: Team?,
      val club: Club?,
      val currency: String?,
      val operationId: String?,
      val date: String,
      val price: Long?,
      val transferType: TransferType
  )

  data class Person(
      val id: String,
      val profile: Profile?,
      val image: String,
      val nationalities: List<Nationality>?,
      val shirtNumbers: List<ShirtNumber>?
  )

  data class Profile(
      val name: String?,
      val shortName: ShortName?,
      val country: Country?,
      val secondFlag: Flag?
  )

  data class ShortName(
      val lastName: String?
  )

  data class Country(
      val name: String?,
      val flag: Flag?
  )

  /**
   * url is typed Any?, so callers must check its runtime type before use.
   */
  data class Flag(
      val url: Any?
  )

  data class Nationality(
      val country: Country?
  )

  data class ShirtNumber(
      val number: String?
  )

  /**
   * Team and Club have the same fields but stay separate types, one per selected field.
   */
  data class Team(
      val id: String,
      val tag: Tag?,
      val statObject: StatObject
  )

  data class Club(
      val id: String,
      val tag: Tag?,
      val statObject: StatObject
  )

  data class Tag(
      val logo: String?,
      val title: Title?
  )

  data class Title(
      val name: String?
  )

  data class StatObject(
      val type: Type
  )

  data class Type(
      val value: String?
  )

  companion object {
    /**
     * The id is a readable string, not a hash, and it differs from OPERATION_NAME.
     */
    const val OPERATION_ID: String = "TeamTransfersQuery"

    const val OPERATION_NAME: String = "TeamTransfers"

    /**
     * A getter rather than a const, so the text is rebuilt on every read. ${"$"} inserts a literal
     * dollar sign, so the text contains $teamId and $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TeamTransfers(${"$"}teamId: ID!, ${"$"}input: StatTransfersInput!) { currency: stat_transfersCurrency(input: ${"$"}input) { code } teamType: stat_clubKind(id: ${"$"}teamId) transfers: stat_teamTransfers(id: ${"$"}teamId, input: ${"$"}input) { items { person { id profile { name shortName { lastName } country { name flag { url } } secondFlag { url } } image nationalities { country { name flag { url } } } shirtNumbers { number } } position team { id tag { logo title { name } } statObject { type { value } } } club { id tag { logo title { name } } statObject { type { value } } } currency operationId date price transferType } } }"
  }
}
