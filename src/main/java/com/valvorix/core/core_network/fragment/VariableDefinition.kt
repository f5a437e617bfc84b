package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

/**
 * A tag in short: its ids, logo, title, sport, type, the team, person or tournament behind it,
 * its page tabs, the stat object behind it, related tags and its custom tabs.
 */
data class VariableDefinition(
    val id: String,
    val hru: String,
    val logo: Logo?,
    val title: Title,
    val sport: Sport?,
    val type: TagType,
    val entity: Entity?,
    val tabs: List<TagSeoPageType>?,
    val statObject: StatObject?,
    val relatedTags: List<RelatedTag>?,
    val customTabs: List<CustomTab>?,
) : Fragment.Data {
  data class DefaultValue(
      val defaultValue: String?,
  )
  data class Logo(
      val value: Any?,
  )
  data class Title(
      val value: String?,
  )
  data class Sport(
      val sportId: SportID,
  )
  data class TeamInfo(
      val name: String?,
  )
  data class PersonInfo(
      val name: String?,
  )
  data class TournamentInfo(
      val tournamentName: String?,
      val competitionFormat: String?,
  )
  data class Entity(
      val teamInfo: TeamInfo?,
      val personInfo: PersonInfo?,
      val tournamentInfo: TournamentInfo?,
  )
  data class StatObject(
      val id: String,
  )
  data class CustomTab(
      val id: String,
      val name: String,
      val hru: String,
  )
  data class RelatedTag(
      val tag: RelatedTagFragment,
  )
}
