/*
 * Defines an Apollo query that loads the header of one tag, sent as tagQueries.get(id) and read
 * back as tagHeader. Its OPERATION_ID holds the text TagHeaderQuery rather than a hash, and
 * OPERATION_DOCUMENT is a getter that builds the text on each read. The reply splits into a match
 * part, the alias of extra, whose details carry PersonFragment, transfers and flags. Next to it
 * come a personBlock, the alias of statObject, with role, amplua, names and body size, and then
 * the title, subtitle and valueNode values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TagHeaderQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TagHeaderQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PersonFragment
import com.valvorix.core.core_network.fragment.TeamFragment2
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

/**
 * As a data class, equality and hashCode come from id alone, so two queries for the same tag
 * compare equal; id is the only variable and fills $id in get(id:).
 */
data class TagHeaderQuery(
    val id: String
) : Query<TagHeaderQuery.Data> {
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
    TagHeaderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TagHeaderQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
      val tagQueries: TagQueries
  ) : Query.Data

  data class TagQueries(
      val tagHeader: TagHeaderResponse?
  )

  /**
   * personBlock and title are non-null, while match, subtitle and valueNode may be missing, so a
   * reply without a subtitle still parses.
   */
  data class TagHeaderResponse(
      val match: MatchDataFragment?,
      val personBlock: PersonBlock,
      val title: Value,
      val subtitle: Value?,
      val valueNode: ValueNode?
  )

  data class Value(
      val value: String?
  )

  /**
   * value is typed Any?, so this class gives callers no type for it and they must check its
   * runtime type themselves.
   */
  data class ValueNode(
      val value: Any?
  )

  data class MatchDataFragment(
      val details: MatchDetailsNode?,
      val teamName: TeamName?
  )

  data class TeamName(
      val name: String?
  )

  /**
   * person holds the PersonFragment fields spread on the same details object; transfers may be
   * null and may also contain null entries, while each Flag's enabled is non-null.
   */
  data class MatchDetailsNode(
      val __typename: String,
      val id: Any?,
      val person: PersonFragment,
      val transfers: List<Transfer?>?,
      val flags: List<Flag>?
  )

  /**
   * teamRef and loanTeam share the TeamRef shape, so the loan club is read with the same
   * TeamFragment2 fields as the regular team.
   */
  data class Transfer(
      val teamRef: TeamRef?,
      val value: String?,
      val type: TransferType?,
      val loanTeam: TeamRef?
  )

  data class TeamRef(
      val __typename: String,
      val team: TeamFragment2
  )

  data class Flag(
      val enabled: Boolean
  )

  data class PersonBlock(
      val person: PersonNode?
  )

  /**
   * Every field here is nullable, including teamLinks as a whole and height and weight as Int?, so
   * a sparse person record still parses.
   */
  data class PersonNode(
      val teamLinks: List<LinkNode>?,
      val role: RoleNode?,
      val amplua: Amplua?,
      val firstName: String?,
      val lastName: String?,
      val height: Int?,
      val weight: Int?
  )

  data class LinkNode(
      val value: String?,
      val teamName: TeamName?
  )

  /**
   * title is non-null here but nullable on Amplua, matching their selections in the document.
   */
  data class RoleNode(
      val id: TagPersonRoleID?,
      val title: Value
  )

  data class Amplua(
      val id: TagPersonAmpluaID?,
      val title: Value?
  )

  companion object {
    const val OPERATION_ID: String = "TagHeaderQuery"

    const val OPERATION_NAME: String = "TagHeader"

    // Written with ${"$"} because a bare $ followed by a name would start a Kotlin string
    // template; being a getter rather than a const, the string is rebuilt on each read.
    val OPERATION_DOCUMENT: String
      get() = "query TagHeader(${"$"}id: ID!) { tagQueries { tagHeader: get(id: ${"$"}id) { match: extra { details { __typename id ...PersonFragment transfers { teamRef { __typename ...TeamFragment2 } value type loanTeam { __typename ...TeamFragment2 } } flags { enabled } } teamName { name } } personBlock: statObject { person { teamLinks { value teamName { name } } role { id title { value } } amplua { id title { value } } firstName lastName height weight } } title { value } subtitle { value } valueNode { value } } } }  fragment PersonFragment on TagPersonExtra { fullName linkItems { value teamName { name } } honors { text } dateOfBirth dateOfDeath subtitle { text } height weight firstName lastName position teamLink { team { ...TeamFragment2 } } }  fragment TeamFragment2 on statTeam { id mediaLink: tag { __typename ...TagTeamInfoFragment } fallbackName: name type }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"
  }
}
