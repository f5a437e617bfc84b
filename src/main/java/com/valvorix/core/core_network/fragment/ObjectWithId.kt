/*
 * Declares the tag data of ObjectWithId as a tree of small holders. Only id, tagType and, inside
 * TagPersonRole, id and label are non-null, and every other level may be absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagType

/**
 * ObjectWithId on Tag: a tag as a search result, with its sport, type, the names of the person,
 * club or tournament behind it, its category and a person's role.
 */
data class ObjectWithId(
    val id: String,
    val sport: Sport?,
    val tagType: TagType,
    val tagTitle: TagInfo?,
    val tagCategory: TagCategoryRef?,
    val nameInfo: NameInfo?,
    val roleInfo: RoleInfo?,
) : Fragment.Data {
  /**
   * NameInfo is shared by the tag itself and by its Sport.
   */
  data class NameInfo(
      val shortName: String?,
  )
  data class Sport(
      val id: SportID?,
      val nameInfo: NameInfo?,
  )
  data class File(
      val link: String?,
  )
  data class DefaultLogo(
      val file: File?,
  )
  data class Avatar(
      val defaultLogo: DefaultLogo?,
  )
  /**
   * A person's picture link sits at avatar.defaultLogo.file.link, and every step on that path is
   * nullable.
   */
  data class PersonInfo(
      val pseudonym: String?,
      val avatar: Avatar?,
  )
  data class ClubInfo(
      val shortName: String?,
  )
  data class TournamentShortName(
      val name: String?,
  )
  /**
   * TagInfo keeps person, club and tournament details side by side, and each of them is nullable.
   */
  data class TagInfo(
      val personInfo: PersonInfo?,
      val clubInfo: ClubInfo?,
      val tournamentShortName: TournamentShortName?,
  )
  data class TagCategoryRef(
      val id: Any?,
  )
  data class Label(
      val defaultRoleTitle: String?,
  )
  data class TagPersonRole(
      val id: TagPersonRoleID,
      val label: Label,
  )
  data class TagRoleInfo(
      val personRole: TagPersonRole?,
  )
  /**
   * The role sits two levels down, at roleInfo.tagRoleInfo.personRole.
   */
  data class RoleInfo(
      val tagRoleInfo: TagRoleInfo?,
  )
}
