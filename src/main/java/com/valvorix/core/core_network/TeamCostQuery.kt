/*
 * Defines an Apollo query that reads one team's squad cost data and its recommendation list in a
 * single request, both keyed by the same id. The stat branch calls stat_team on football, aliased
 * to squadCost and team, and adds stats, summary and moneyStat next to TeamBaseFragment. The tag
 * branch calls tagQueries.get under the aliases tag and team and reads
 * RecommendationListClubsFragment. OPERATION_ID holds the text TeamCostQuery rather than a hash,
 * and OPERATION_DOCUMENT is a getter rebuilt on each read.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamCostQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamCostQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamBaseFragment

/**
 * As a data class, equality and hashCode come from id, so two queries for the same team compare
 * equal; the one id fills $id in both stat_team(id:) and get(id:).
 */
data class TeamCostQuery(
    val id: String
) : Query<TeamCostQuery.Data> {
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
    TeamCostQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TeamCostQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * stat and tag are both non-null, but the team inside each may be null, so one branch can be
   * missing while the other is present.
   */
  data class Data(
      val stat: Stat,
      val tag: TagQueries
  ) : Query.Data

  data class Stat(
      val squadCost: SquadCost
  )

  data class SquadCost(
      val team: Team?
  )

  data class Team(
      val __typename: String,
      val teamBaseFragment: TeamBaseFragment,
      val stats: Stats?,
      val summary: Summary?,
      val moneyStat: MoneyStat?
  )

  /**
   * Money amounts are Double? and position is Int?; since every field is nullable, a team with no
   * financial data still parses with all of them null.
   */
  data class MoneyStat(
      val marketValue: Double?,
      val annualValue: Double?,
      val monthlyValue: Double?,
      val position: Int?,
      val teamInfo: TeamInfo?,
      val costHistory: List<CostPoint>?,
      val financialComparison: FinancialComparison?,
      val insights: List<Insight>?
  )

  data class TeamInfo(
      val name: String?,
      val position: Int?
  )

  /**
   * Each cost history point mixes person fields such as name, role and salary with a dated price
   * in a currency; cost and salary are Int?, while price is Double?.
   */
  data class CostPoint(
      val id: String?,
      val name: String?,
      val role: String?,
      val cost: Int?,
      val salary: Int?,
      val salaryText: String?,
      val imageUrl: String?,
      val teamName: String?,
      val date: String?,
      val price: Double?,
      val currency: String?
  )

  data class FinancialComparison(
      val tournamentIcon: String?,
      val tournamentTagId: String?,
      val costPosition: Int?,
      val costPositionTop5: Int?,
      val salaryPosition: Int?,
      val salaryPositionTop5: Int?
  )

  data class Insight(
      val type: String?,
      val cost: Double?,
      val salary: Double?
  )

  data class Stats(
      val players: List<PlayerNode>?,
      val cost: Cost?,
      val headCoach: HeadCoach?,
      val clubPlayersCount: Int?,
      val currentStaffCount: Int?,
      val exPlayersCount: Int?,
      val formerStaffCount: Int?
  )

  data class PlayerNode(
      val player: Player?
  )

  data class Player(
      val cost: PlayerCost?
  )

  /**
   * amount is a String? paired with a currency string rather than a number, so summing player
   * costs means parsing each amount first.
   */
  data class PlayerCost(
      val currency: String?,
      val amount: String?
  )

  /**
   * maxSum, currentSum and transfersSum are typed Any?, so this class gives callers no numeric
   * type and they must check each value's runtime type.
   */
  data class Cost(
      val countries: List<Country>?,
      val maxSum: Any?,
      val currentSum: Any?,
      val transfersSum: Any?
  )

  data class Country(
      val name: String
  )

  data class HeadCoach(
      val currency: String?,
      val amount: String?
  )

  /**
   * currency and priceCurrency are separate Currency objects holding only a code, and amount is
   * again a String?.
   */
  data class Summary(
      val currency: Currency?,
      val amount: String?,
      val priceCurrency: Currency?
  )

  data class Currency(
      val code: String?
  )

  data class TagQueries(
      val team: TagTeam?
  )

  /**
   * The RecommendationListClubsFragment fields are exposed under teamInfo, not under a
   * fragment-named property, and each club in it carries an id, a logo and a name with its url.
   */
  data class TagTeam(
      val __typename: String,
      val teamInfo: RecommendationListClubsFragment
  )

  companion object {
    const val OPERATION_ID: String = "TeamCostQuery"

    const val OPERATION_NAME: String = "TeamCost"

    // The ${"$"} form puts a literal $ before id without starting a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query TeamCost(${"$"}id: ID!) { stat { squadCost: football { team: stat_team(id: ${"$"}id) { __typename ...TeamBaseFragment stats { players { player { cost { currency amount } } } cost { countries { name } maxSum currentSum transfersSum } headCoach { currency amount } clubPlayersCount currentStaffCount exPlayersCount formerStaffCount } summary { currency { code } amount priceCurrency { code } } moneyStat { marketValue annualValue monthlyValue position teamInfo { name position } costHistory { id name role cost salary salaryText imageUrl teamName date price currency } financialComparison { tournamentIcon tournamentTagId costPosition costPositionTop5 salaryPosition salaryPositionTop5 } insights { type cost salary } } } } } tag: tagQueries { team: get(id: ${"$"}id) { __typename ...RecommendationListClubsFragment } } }  fragment RecommendationListClubsFragment on TagRecommendationList { clubs { id logo { value } club { name { url name } } } }  fragment TeamBaseFragment on statTeam { id name teamType score { first second } squad { id } members { type contract { type { info { value } } } } tournaments { id url tournamentName { name } logo { url } } aliases { alias { name url nameLocalized { value } } } }"
  }
}
