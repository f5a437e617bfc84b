/*
 * Loads a tournament's transfers and the currency they are stated in, in one request. Both root
 * fields take the same StatTransfersInput: stat_transfersCurrency is aliased to currency, and
 * stat_tournamentTransfers is aliased to transfers. Only the transfers field also takes
 * tournamentId. The variables adapter writes both variables, and the response adapter fills Data,
 * whose classes follow the document's selection nesting.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TransfersQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TransfersQuery_VariablesAdapter
import com.valvorix.core.core_network.type.StatTransfersInput
import com.valvorix.core.core_network.type.TransferType

/**
 * As a data class, equality covers both tournamentId and input, so two queries built from equal
 * values compare equal.
 */
data class TransfersQuery(
    val tournamentId: String,
    val input: StatTransfersInput
) : Query<TransfersQuery.Data> {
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
    TransfersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TransfersQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
      val currency: Currency?,
      val transfers: Transfers
  ) : Query.Data

  data class Currency(
      val code: String?
  )

  data class Transfers(
      val items: List<Transfer>
  )

  /**
   * occupation, transferType, transferValue and transferCurrency are non-null, while the dates,
   * player, team and teamOut may be absent. transferValue is a String, not a number, so amounts
   * need parsing before any arithmetic.
   */
  data class Transfer(
      val startDate: String?,
      val endDate: String?,
      val occupation: String,
      val transferType: TransferType,
      val transferValue: String,
      val transferCurrency: String,
      val player: Player?,
      val team: Team?,
      val teamOut: TeamOut?
  )

  /**
   * image is non-null, while profile, nationalities and shirtNumbers can each be null.
   */
  data class Player(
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

  /**
   * Country is shared by profile.country and each nationality, because the document selects the
   * same name and flag fields in both places.
   */
  data class Country(
      val name: String?,
      val flag: Flag?
  )

  /**
   * Flag serves both country.flag and profile.secondFlag, and its url is typed Any?, so callers
   * must check its type before use.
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
   * Team and TeamOut have identical fields but are separate types, one for the team selection and
   * one for teamOut; statObject is non-null in both.
   */
  data class Team(
      val id: String,
      val tag: Tag?,
      val statObject: StatObject
  )

  data class TeamOut(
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
     * id and name differ: id returns "TransfersQuery" and name returns "Transfers", which is the
     * operation name inside the document.
     */
    const val OPERATION_ID: String = "TransfersQuery"

    const val OPERATION_NAME: String = "Transfers"

    /**
     * Declared with a getter instead of const val, so the string is built again on each read. Each
     * ${"$"} inserts a literal dollar sign, which keeps $tournamentId and $input as GraphQL
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Transfers(${"$"}tournamentId: ID!, ${"$"}input: StatTransfersInput!) { currency: stat_transfersCurrency(input: ${"$"}input) { code } transfers: stat_tournamentTransfers(id: ${"$"}tournamentId, input: ${"$"}input) { items { startDate endDate occupation transferType transferValue transferCurrency player { id profile { name shortName { lastName } country { name flag { url } } secondFlag { url } } image nationalities { country { name flag { url } } } shirtNumbers { number } } team { id tag { logo title { name } } statObject { type { value } } } teamOut { id tag { logo title { name } } statObject { type { value } } } } } }"
  }
}
