/*
 * Fetches the header of a team's tag page in one request. It reads the tag's title, subtitle,
 * score and results by id, and the team's details by teamId. The five root fields of Data are
 * nullable and independent, so a reply may hold, for example, a title but no team.
 * serializeVariables writes both ids, the companion supplies the document, and adapter() parses
 * the reply.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTeamTagHeaderDataByIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTeamTagHeaderDataByIdQuery_VariablesAdapter
import com.valvorix.core.core_network.type.StatResult

/**
 * id feeds tagTitle, tagSubtitle, tagScore and tagQueries.get, while teamId feeds only stat_team.
 * They are separate ID! variables, and both are required.
 */
data class GetTeamTagHeaderDataByIdQuery(
    val id: String,
    val teamId: String,
) : Query<GetTeamTagHeaderDataByIdQuery.Data> {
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
    GetTeamTagHeaderDataByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Each property follows an alias in the document: title is tagTitle, subtitle is tagSubtitle,
   * score is tagScore, tag is tagQueries and team is stat_team.
   */
  data class Data(
      val title: Text?,
      val subtitle: Text?,
      val score: Score?,
      val tag: Tag?,
      val team: Team?
  ) : Query.Data

  data class Text(
      val text: String?
  )

  /**
   * value is typed Any?, so its runtime type is whatever the response adapter produces. Callers
   * must check or cast it before use.
   */
  data class Score(
      val value: Any?
  )

  data class Tag(
      val tagInfo: TagInfo?
  )

  data class TagInfo(
      val results: List<ResultItem?>?,
      val title: Text?
  )

  data class ResultItem(
      val result: Named?
  )

  data class Named(
      val name: String?
  )

  data class Team(
      val details: Details?
  )

  /**
   * matches holds the lastFive field and tournaments holds currentTournaments, both under aliases.
   * Each list may be null, and so may any entry in it.
   */
  data class Details(
      val teamType: String?,
      val matches: List<MatchResultItem?>?,
      val scoreInfo: ScoreInfo?,
      val name: String?,
      val country: Country?,
      val club: Club?,
      val tournaments: List<DetailsTournament?>?,
      val stadium: Stadium?
  )

  data class MatchResultItem(
      val result: StatResult?,
      val match: Match?
  )

  /**
   * time is the scheduledAtStamp field, read as a Long.
   */
  data class Match(
      val id: String,
      val time: Long?
  )

  data class ScoreInfo(
      val value: ScoreValue?
  )

  data class ScoreValue(
      val value: Any?
  )

  data class Country(
      val title: Text?,
      val code: String?,
      val name: String?
  )

  data class Club(
      val details: ClubDetails?,
      val name: String?,
      val icon: String?
  )

  data class ClubDetails(
      val names: String?,
      val city: City?
  )

  data class City(
      val title: String?
  )

  data class DetailsTournament(
      val ref: Ref?
  )

  data class Ref(
      val tour: Tour?
  )

  data class Tour(
      val links: Links?,
      val name: String?,
      val title: String?,
      val fallback: String?
  )

  data class Links(
      val key: String?,
      val group: Group?,
      val extra: Extra?
  )

  data class Group(
      val item: Item?
  )

  data class Item(
      val key: Key?
  )

  data class Key(
      val value: String?
  )

  data class Extra(
      val value: String?
  )

  /**
   * id is the only non-null field of Stadium, so any stadium in the reply has an id even when its
   * name or capacity is missing.
   */
  data class Stadium(
      val tag: StadiumTag?,
      val name: String?,
      val id: String,
      val capacity: Int?
  )

  data class StadiumTag(
      val tagId: String?,
      val title: Key?
  )

  companion object {
    const val OPERATION_ID: String = "GetTeamTagHeaderDataByIdQuery"

    const val OPERATION_NAME: String = "GetTeamTagHeaderDataById"

    // The getter assembles the string on each access. ${"$"} writes a literal dollar sign before
    // id and teamId so they stay GraphQL variables.
    val OPERATION_DOCUMENT: String
      get() = "query GetTeamTagHeaderDataById(${"$"}id: ID!, ${"$"}teamId: ID!) { title: tagTitle(id: ${"$"}id) { text } subtitle: tagSubtitle(id: ${"$"}id) { text } score: tagScore(id: ${"$"}id) { value } tag: tagQueries { tagInfo: get(id: ${"$"}id) { results { result { name } } title { text } } } team: stat_team(id: ${"$"}teamId) { details { teamType matches: lastFive { result match { id time: scheduledAtStamp } } scoreInfo { value { value } } name country { title { text } code name } club { details { names city { title } } name icon } tournaments: currentTournaments { ref { tour { links { key group { item { key { value } } } extra { value } } name title fallback } } } stadium { tag { tagId title { value } } name id capacity } } } }"
  }
}
