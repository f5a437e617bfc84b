/*
 * Describes a GraphQL query with no variables that fetches football leaderboards: player and team
 * rankings for the last top seasons group, each requested with limit: 5. The nested classes mirror
 * the selection tree of OPERATION_DOCUMENT. It runs from GetTopLeaguesLeaderboardsData down
 * through Stat, Football, Stat_center, TopSeasons and LastTopSeasonsGroup to ranked Item and Item1
 * entries. Apollo sends the document and passes the JSON reply to the adapter from adapter(),
 * which builds these objects. Each nested class compares and hashes by value over all its fields,
 * so two parsed replies with the same content are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTopLeaguesLeaderboardsQueryAdapter
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "ObjectLiteralToLambda", "FunctionName", "PropertyName", "UNCHECKED_CAST")
/**
 * Takes no constructor parameters because the query declares no variables.
 */
class GetTopLeaguesLeaderboardsQuery : Query<GetTopLeaguesLeaderboardsQuery.GetTopLeaguesLeaderboardsData> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  override fun id(): String = "830f7f5410c77524e9a05b57637567a67fb5710e8c746639e2925db1a414884f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetTopLeaguesLeaderboards"

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
  }

  override fun adapter(): Adapter<GetTopLeaguesLeaderboardsData> =
      GetTopLeaguesLeaderboardsQueryAdapter.obj()

  /**
   * With no fields to compare, any two instances are equal. hashCode is the class hash, so all
   * instances share one value, as equals requires.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class 

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * A player in a player ranking entry. avatar is required and tag may be null, matching the
   * player selection of avatar { main } and tag { id }.
   */
  class Player(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    /**
     * Avatar of the player
     */
    val avatar: Avatar,
    val tag: PlayerTag?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Player) return false

      if (this.id != other.id) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      if (this.firstName != other.firstName) {
        return false
      }
      if (this.lastName != other.lastName) {
        return false
      }
      if (this.avatar != other.avatar) {
        return false
      }
      if (this.tag != other.tag) {
        return false
      }
      return true
    }

    // Folds every field in declaration order, multiplying by 31 at each step; a null tag
    // contributes 0.
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + firstName.hashCode()
      result = 31 * result + lastName.hashCode()
      result = 31 * result + avatar.hashCode()
      result = 31 * result + (tag?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Player(id=$id, name=$name, firstName=$firstName, lastName=$lastName, avatar=$avatar, tag=$tag)"
  }

  /**
   * One player ranking: attribute names the stat being ranked, and items holds its ranked entries.
   */
  class RankingPlayerStat(
    val attribute: StatRankingAttribute,
    val items: List<Item>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RankingPlayerStat) return false

      if (this.attribute != other.attribute) {
        return false
      }
      if (this.items != other.items) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = attribute.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }

    override fun toString(): String = "RankingPlayerStat(attribute=$attribute, items=$items)"
  }

  class Avatar(
    val main: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false

      if (this.main != other.main) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = main.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(main=$main)"
  }

  /**
   * The team counterpart of RankingPlayerStat, with attribute typed as StatRankingTeamAttribute
   * and entries typed as Item1.
   */
  class RankingTeamStat(
    val attribute: StatRankingTeamAttribute,
    val items: List<Item1>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RankingTeamStat) return false

      if (this.attribute != other.attribute) {
        return false
      }
      if (this.items != other.items) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = attribute.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }

    override fun toString(): String = "RankingTeamStat(attribute=$attribute, items=$items)"
  }

  /**
   * An entry in a player ranking. The selection asks for both player and team, and either may be
   * null. value is kept as a nullable String, not a number.
   */
  class Item(
    val rank: Int,
    val value: String?,
    val player: Player?,
    val team: Team?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false

      if (this.rank != other.rank) {
        return false
      }
      if (this.value != other.value) {
        return false
      }
      if (this.player != other.player) {
        return false
      }
      if (this.team != other.team) {
        return false
      }
      return true
    }

    /**
     * rank seeds the hash directly. For rank 3 with value, player and team all null, the steps
     * give 3, then 31*3=93, then 31*93=2883, then 31*2883=89373.
     */
    override fun hashCode(): Int {
      var result = rank
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + (player?.hashCode() ?: 0)
      result = 31 * result + (team?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Item(rank=$rank, value=$value, player=$player, team=$team)"
  }

  class PlayerTag(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PlayerTag) return false

      if (this.id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      return result
    }

    /**
     * Prints as Tag(...), not PlayerTag, so log text does not name this class.
     */
    override fun toString(): String = "Tag(id=$id)"
  }

  /**
   * Wraps the non-null football object selected under stat.
   */
  class Stat(
    val football: Football,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stat) return false

      if (this.football != other.football) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = football.hashCode()
      return result
    }

    override fun toString(): String = "Stat(football=$football)"
  }

  /**
   * A team inside a player ranking entry. Unlike Team1 it has no tag, because the team selection
   * under rankingPlayerStat asks only for id, name and logo.
   */
  class Team(
    val id: String,
    val name: String,
    val logo: TeamLogo,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team) return false

      if (this.id != other.id) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      if (this.logo != other.logo) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31* result + logo.hashCode()
      return result
    }

    override fun toString(): String = "Team(id=$id, name=$name, logo=$logo)"
  }

  /**
   * An entry in a team ranking. It has no player field, since rankingTeamStat items select only
   * rank, value and team.
   */
  class Item1(
    val rank: Int,
    val value: String?,
    val team: Team1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item1) return false

      if (this.rank != other.rank) {
        return false
      }
      if (this.value != other.value) {
        return false
      }
      if (this.team != other.team) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = rank
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + (team?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Item1(rank=$rank, value=$value, team=$team)"
  }

  /**
   * The logo of a Team, printed as Logo(...).
   */
  class TeamLogo(
    val main: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeamLogo) return false

      if (this.main != other.main) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = main.hashCode()
      return result
    }

    override fun toString(): String = "Logo(main=$main)"
  }

  /**
   * The two include flags arrive as separate fields beside the two lists. Nothing in this class
   * filters the lists by the flags, so the caller decides how they relate.
   */
  class LastTopSeasonsGroup(
    val includePlayerRankingStat: Boolean,
    val includeTeamRankingStat: Boolean,
    val rankingPlayerStat: List<RankingPlayerStat>,
    val rankingTeamStat: List<RankingTeamStat>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LastTopSeasonsGroup) return false

      if (this.includePlayerRankingStat != other.includePlayerRankingStat) {
        return false
      }
      if (this.includeTeamRankingStat != other.includeTeamRankingStat) {
        return false
      }
      if (this.rankingPlayerStat != other.rankingPlayerStat) {
        return false
      }
      if (this.rankingTeamStat != other.rankingTeamStat) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = includePlayerRankingStat.hashCode()
      result = 31 * result + includeTeamRankingStat.hashCode()
      result = 31 * result + rankingPlayerStat.hashCode()
      result = 31 * result + rankingTeamStat.hashCode()
      return result
    }

    override fun toString(): String = "LastTopSeasonsGroup(includePlayerRankingStat=$includePlayerRankingStat, includeTeamRankingStat=$includeTeamRankingStat, rankingPlayerStat=$rankingPlayerStat, rankingTeamStat=$rankingTeamStat)"
  }

  class Football(
    val stat_center: Stat_center,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Football) return false

      if (this.stat_center != other.stat_center) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = stat_center.hashCode()
      return result
    }

    override fun toString(): String = "Football(stat_center=$stat_center)"
  }

  /**
   * The class and field names follow stat_center exactly as it is written in the document's
   * selection.
   */
  class Stat_center(
    val topSeasons: TopSeasons?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stat_center) return false

      if (this.topSeasons != other.topSeasons) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // topSeasons is nullable. Kotlin's hashCode on a nullable receiver returns 0 for null, so no
      // explicit check is needed here or in TopSeasons.
      var result = topSeasons.hashCode()
      return result
    }

    override fun toString(): String = "Stat_center(topSeasons=$topSeasons)"
  }

  /**
   * Holds the last top seasons group, which may be null. Every ranking in the reply is reached
   * only through it.
   */
  class TopSeasons(
    val lastTopSeasonsGroup: LastTopSeasonsGroup?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TopSeasons) return false

      if (this.lastTopSeasonsGroup != other.lastTopSeasonsGroup) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = lastTopSeasonsGroup.hashCode()
      return result
    }

    override fun toString(): String = "TopSeasons(lastTopSeasonsGroup=$lastTopSeasonsGroup)"
  }

  /**
   * The logo of a Team1, printed as Logo1(...). It is a separate type from TeamLogo, although both
   * hold only main.
   */
  class TeamWithTagLogo(
    val main: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeamWithTagLogo) return false

      if (this.main != other.main) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = main.hashCode()
      return result
    }

    override fun toString(): String = "Logo1(main=$main)"
  }

  /**
   * The tag of a Team1, printed as Tag1(...). It is kept apart from PlayerTag, although both hold
   * only an id.
   */
  class TeamTag(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeamTag) return false

      if (this.id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      return result
    }

    override fun toString(): String = "Tag1(id=$id)"
  }

  /**
   * Root of the parsed reply; stat is the only top-level field the document selects.
   */
  class GetTopLeaguesLeaderboardsData(
    val stat: Stat,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetTopLeaguesLeaderboardsData) return false

      if (this.stat != other.stat) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = stat.hashCode()
      return result
    }

    override fun toString(): String = "Data(stat=$stat)"
  }

  /**
   * A team inside a team ranking entry. It adds an optional tag to the id, name and logo that Team
   * has.
   */
  class Team1(
    val id: String,
    val name: String,
    val logo: TeamWithTagLogo,
    val tag: TeamTag?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team1) return false

      if (this.id != other.id) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      if (this.logo != other.logo) {
        return false
      }
      if (this.tag != other.tag) {
        return false
      }
      return true
    }

    /**
     * Same fold as Player.hashCode. With a null tag, the last step adds 0 to 31 times the running
     * value.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + logo.hashCode()
      result = 31 * result + (tag?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Team1(id=$id, name=$name, logo=$logo, tag=$tag)"
  }

  companion object {
    /**
     * Built anew on each access. Both ranking fields pass limit: 5 as literal text, so changing
     * the count means editing this string. Adding or removing a selected field also means updating
     * the matching nested class.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTopLeaguesLeaderboards { stat { football { stat_center { topSeasons { lastTopSeasonsGroup { includePlayerRankingStat includeTeamRankingStat rankingPlayerStat(limit: 5) { attribute items { rank value player { id name firstName lastName avatar { main } tag { id } } team { id name logo { main } } } } rankingTeamStat(limit: 5) { attribute items { rank value team { id name logo { main } tag { id } } } } } } } } } }"
  }
}
