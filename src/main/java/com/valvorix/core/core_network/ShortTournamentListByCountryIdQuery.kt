/*
 * Defines one Apollo GraphQL query: the constructor holds the two variables, serializeVariables
 * hands them to the generated variables adapter, and adapter() parses the JSON reply into the
 * nested Data classes. The document sends countryId as the countryID argument and language as
 * lang. It aliases tagQueries to tournaments and countryTournaments to country, which is why
 * Data's fields carry those names. The reply is read from Data down through Tournaments,
 * CountryTournaments and TournamentList to each Item, whose Tournament holds a TeamNameFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ShortTournamentListByCountryIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.ShortTournamentListByCountryIdQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.TeamNameFragment
import com.valvorix.core.core_network.type.Language

/**
 * The tournaments of one country, for the country's tournament list.
 */
class ShortTournamentListByCountryIdQuery(
    val countryId: String,
    val language: Language
) : Query<ShortTournamentListByCountryIdQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * Returns the hash in OPERATION_ID, which Apollo can send in place of the full document text, so
   * the hash and OPERATION_DOCUMENT have to stay paired.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object, and
   * the reply has to match the selection set in OPERATION_DOCUMENT field by field.
   */
  override fun adapter(): Adapter<Data> = ShortTournamentListByCountryIdQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands this instance to the generated variables adapter; the document declares $countryId as
    // ID! and $language as Language!, so neither may be null.
    ShortTournamentListByCountryIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val tournaments: Tournaments?,
  ) : Query.Data

  data class Tournaments(
      val country: CountryTournaments?,
  )

  data class CountryTournaments(
      val tournamentList: TournamentList?,
  )

  /**
   * items is non-null, so a country with no tournaments arrives as an empty list, while each
   * Item's tournament may still be null.
   */
  data class TournamentList(
      val items: List<Item>,
  )

  data class Item(
      val tournament: Tournament?,
  )

  /**
   * __typename is requested beside the fragment spread so that the fragment's fields can be read
   * from the same object into teamNameFragment.
   */
  data class Tournament(
      val __typename: String,
      val teamNameFragment: TeamNameFragment,
  )

  companion object {
    const val OPERATION_ID: String = "cf0d67431fdf271daff09b6b0a7ae8d739c19310080c5045a4755c3ee1c73630"

    const val OPERATION_DOCUMENT: String = "query ShortTournamentListByCountryId(\$countryId: ID!, \$language: Language!) { tournaments: tagQueries { country: countryTournaments(countryID: \$countryId, lang: \$language) { tournamentList { items { tournament { __typename ...TeamNameFragment } } } } } }  fragment TeamNameFragment on Tag { id name: title { defaultValue } title { defaultValue } logo { url } tag { entity { id } } country { flag } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

    const val OPERATION_NAME: String = "ShortTournamentListByCountryId"
  }
}
