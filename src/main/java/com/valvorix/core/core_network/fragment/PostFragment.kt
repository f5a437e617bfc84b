package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagTeamType
import com.valvorix.core.core_network.type.TagType

/**
 * PostFragment on Tag: the tag a best post is filed under, with what names its team or person.
 * extra carries the team's names and type or the person's role and national team names; career
 * the person's clubs and national team.
 */
data class PostFragment(
    val url: String?,
    val title: Title?,
    val type: TagType,
    val extra: Extra?,
    val career: Career?,
) : Fragment.Data {
  data class Title(
      val defaultValue: Any?,
  )
  data class Name(
      val defaultValue: String?,
  )
  data class NameEntry(
      val name: Name?,
  )
  data class Role(
      val id: TagPersonRoleID?,
  )
  data class PersonExtra(
      val nationalTeamNames: List<NameEntry>?,
      val role: Role?,
  )
  data class TeamExtra(
      val names: List<NameEntry>?,
      val teamType: TagTeamType?,
  )
  data class Extra(
      val person: PersonExtra?,
      val team: TeamExtra?,
  )
  data class Team(
      val url: String?,
      val name: Name?,
      val type: String?,
  )
  data class TeamEntry(
      val team: Team?,
  )
  data class TeamsList(
      val teams: List<TeamEntry?>?,
      val nationalTeam: Team?,
      val clubNames: List<NameEntry>?,
  )
  data class Career(
      val teamsList: TeamsList?,
  )
}
