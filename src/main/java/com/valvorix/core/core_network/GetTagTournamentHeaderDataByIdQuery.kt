/*
 * Defines an Apollo GraphQL query that fetches a tournament's header data by a string id, together
 * with the nested data classes that hold its response. The query text comes from the companion's
 * getDocument. Variables are written through TagTournamentHeaderVariablesAdapter, and the response
 * is read by TagTournamentHeaderDataAdapter wrapped with obj(). The nested classes mirror the
 * selection set, using __typename plus on-prefixed fields for the inline fragments.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TagTournamentHeaderDataAdapter
import com.valvorix.core.core_network.adapter.TagTournamentHeaderVariablesAdapter

data class GetTagTournamentHeaderDataByIdQuery(
  val id: String,
) : Query<GetTagTournamentHeaderDataByIdQuery.Data> {
  /**
   * Builds a root field named "data" of the schema's Query type with an empty selection list, so
   * it carries no nested field structure.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  override fun document(): String = getDocument()

  override fun name(): String = "GetTagTournamentHeaderDataById"

  /**
   * A fixed identifier returned for this operation; it is a constant and is not computed from the
   * document text at runtime.
   */
  override fun id(): String = "8a3e81740b490287d33399b1b16c95aabe17a19cf0c04166b9e06e2c0190ade5"

  /**
   * Passes this instance to the variables adapter so it can write id, and forwards
   * withDefaultValues unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    TagTournamentHeaderVariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
          withDefaultValues)
  }

  /**
   * obj() wraps the data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = TagTournamentHeaderDataAdapter.obj()

  data class Data (
    val tagQueries: TagQueries
  ) : Query.Data

  data class TagQueries (
    val tournamentData: TournamentData
  )

  data class TournamentData (
    val id: String,
    val title: Title,
    val subtitle: Subtitle?,
    val logo: Logo?,
    val extra: Extra,
    val statObject: StatObject?
  )

  data class Title (
    val defaultValue: String?
  )

  data class Subtitle (
    val defaultValue: String?
  )

  data class Logo (
    val url: Any
  )

  /**
   * Mirrors the inline fragment on TagTournamentExtra in the document, while __typename holds the
   * concrete type name of extra.
   */
  data class Extra (
    val __typename: String,
    val onTagTournamentExtra: OnTagTournamentExtra?
  )

  data class OnTagTournamentExtra (
    val interfaceTitle: InterfaceTitle?,
    val winner: Winner?
  )

  data class InterfaceTitle (
    val defaultValue: String?
  )

  data class Winner (
    val defaultValue: String?
  )

  /**
   * Mirrors the inline fragment on statTournament in the same way that Extra mirrors its fragment.
   */
  data class StatObject (
    val __typename: String,
    val onStatTournament: OnStatTournament?
  )

  data class OnStatTournament (
    val currentSeason: CurrentSeason?,
    val id: String,
    val competitionFormat: String,
    val country: Country?,
    val area: Area?,
    val champion: Champion?
  )

  /**
   * Combines two separate currentSeason selections in the document: moneyStat comes from the
   * first, and the dates, tours and participantsCount come from the second.
   */
  data class CurrentSeason (
    val moneyStat: MoneyStat?,
    val endDate: String,
    val startDate: String,
    val tours: List<Tour>,
    val participantsCount: Int
  )

  data class MoneyStat (
    val financials: Financials
  )

  data class Financials (
    val totalAnnualGrossEUR: Any
  )

  data class Tour (
    val number: Int,
    val startDate: String,
    val endDate: String
  )

  data class Country (
    val code: String,
    val name: String
  )

  data class Area (
    val name: String
  )

  data class Champion (
    val id: String,
    val tag: Tag?
  )

  data class Tag (
    val id: String,
    val title: Title1
  )

  /**
   * Has the same shape as Title but is a distinct type, used for the champion tag's title.
   */
  data class Title1 (
    val defaultValue: String?
  )

  companion object QueryDocument {
    // ${"$"} inserts a literal dollar sign, so $id stays a GraphQL variable rather than Kotlin
    // string interpolation. The get call takes idType TAG with that id, and its result is aliased
    // as tournamentData.
    fun getDocument(): String =
        "query GetTagTournamentHeaderDataById(${"$"}id: String!) { tagQueries { tournamentData: get(input: { idType: TAG id: ${"$"}id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } winner { defaultValue } } } statObject { __typename ... on statTournament { currentSeason { moneyStat { financials { totalAnnualGrossEUR } } } id competitionFormat country { code name } area { name } champion { id tag { id title { defaultValue } } } currentSeason { endDate startDate tours { number startDate endDate } participantsCount } } } } } }"
  }
}
