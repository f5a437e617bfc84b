package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


/**
 * Nullability here matches the adapter. members may hold null entries. tournaments may be null as
 * a whole and may hold null entries. squad and aliases are required lists with no null entries.
 */
data class TeamBaseFragment(
    val id: String,
    val name: String,
    val teamType: String?,
    val score: Score,
    val squad: List<SquadMember>,
    val members: List<Member?>,
    val tournaments: List<TeamTournament?>?,
    val aliases: List<AliasItem>,
) : Fragment.Data {
  data class Score(
      val first: Int,
      val second: Int,
  )
  data class SquadMember(
      val id: String,
  )
  data class ContractInfo(
      val value: String?,
  )
  data class ContractType(
      val info: ContractInfo?,
  )
  data class Contract(
      val type: ContractType?,
  )
  data class Member(
      val type: String?,
      val contract: Contract?,
  )
  data class TournamentName(
      val name: String?,
  )
  data class Logo(
      val url: String?,
  )
  /**
   * logo is required even though its url may be null, so a tournament without a logo fails
   * parsing.
   */
  data class TeamTournament(
      val id: String,
      val url: String?,
      val tournamentName: TournamentName?,
      val logo: Logo,
  )
  data class NameLocalized(
      val value: String?,
  )
  data class Alias(
      val name: String,
      val url: String?,
      val nameLocalized: NameLocalized?,
  )
  data class AliasItem(
      val alias: Alias?,
  )
}

