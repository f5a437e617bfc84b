/*
 * Builds a TagHeaderPersonData from a TagHeaderQuery response by reading two person sources, the
 * match details' person fragment and the personBlock node. Names, height and weight prefer the
 * details fragment and fall back to the node. Teams are resolved from the details (a direct team
 * link or a national-team transfer, plus the first loan transfer) and converted by mapTeam, with
 * the injected common mapper turning raw types into TeamType. Role name, role subtitle and role
 * type all depend on the node's role id. The class holds no state besides that mapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.nameOrEmpty
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.fragment.PersonFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.fragment.TeamFragment2
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeam
import com.valvorix.core.core_network.models.tag_header.TagPersonRoleType
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

class TagHeaderMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    fun mapTagHeader(data: TagHeaderQuery.TagHeaderResponse): TagHeaderPersonData {
        val match = data.match
        val details = match?.details
        val personDetails = details?.person
        val personNode = data.personBlock.person

        // Fallback order: explicit title value, then the person's full name, then the match team
        // name, else "".
        val title = data.title.value
            ?: personDetails?.fullName
            ?: match?.teamName?.name
            ?: ""

        val nationalTeamInfo = getNationalTeam(details)
        val loanTeamInfo = getLoanTeam(details)

        // Only the first two link entries from each source feed imageId and imageUrls.
        val linkItems = personDetails?.linkItems?.take(2)
        val nodeTeamLinks = personNode?.teamLinks?.take(2)

        // contractStatus comes from the last transfer whose team id equals the resolved club
        // team's id. When no team was resolved the right side is null, so a null entry or a
        // transfer without a team id matches instead.
        val currentTransfer = details?.transfers?.findLast {
            it?.teamRef?.team?.id == nationalTeamInfo?.id
        }

        // True if any flag is enabled; missing details or flags give false.
        val hasCitizenFlag = details?.flags?.any { it.enabled } ?: false

        val honorsSubtitle = personDetails?.honors
            ?.firstOrNull()
            ?.text

        val dateOfBirth = personDetails?.dateOfBirth

        val statusFragmentSubtitle = data.subtitle?.value ?: ""

        // The value node is stringified with toString and preferred over the person subtitle text.
        val valueNodeSubtitle: String =
            data.valueNode?.value?.toString()
                ?: personDetails?.subtitle?.text
                ?: ""

        // The team from getNationalTeam fills clubTeam.
        val clubTeam = mapTeam(nationalTeamInfo)
        val loanTeam = mapTeam(loanTeamInfo)

        val imageId = findFirstNonNullString(linkItems, nodeTeamLinks)
        val imageTeamIds = getLongestIdList(linkItems, nodeTeamLinks)

        val role = getRoleName(personNode?.role)

        val roleSubtitle = getRoleSubtitle(
            node = personNode,
            matchDataFragment = match,
        )

        val lastName = getLastName(personDetails, personNode)

        val firstName = getFirstName(personDetails, personNode)

        // 0 is used when neither source supplies a height or weight.
        val height = personDetails?.height ?: personNode?.height ?: 0
        val weight = personDetails?.weight ?: personNode?.weight ?: 0

        val roleType = mapRoleType(personNode?.role)

        // The id is stringified and parsed, so a non-numeric id gives a null matchId instead of an
        // exception.
        val matchId = details?.id?.toString()?.toLongOrNull()

        return TagHeaderPersonData(
            title = title,
            statusFragmentSubtitle = statusFragmentSubtitle,
            valueNodeSubtitle = valueNodeSubtitle,
            clubTeam = clubTeam,
            loanTeam = loanTeam,
            imageUrls = imageTeamIds,
            dateOfBirth = dateOfBirth,
            role = role,
            roleSubtitle = roleSubtitle,
            isCitizen = hasCitizenFlag,
            honorsSubtitle = honorsSubtitle,
            lastName = lastName,
            firstName = firstName,
            contractStatus = currentTransfer?.value ?: "",
            height = height,
            weight = weight,
            roleType = roleType,
            matchId = matchId,
            imageId = imageId,
            dateOfDeath = personDetails?.dateOfDeath,
        )
    }

    /**
     * A direct team link on the person takes priority. Otherwise the first transfer whose type
     * maps to NATIONAL_TEAM is used, and null is returned if none does.
     */
    private fun getNationalTeam(data: TagHeaderQuery.MatchDetailsNode?): TeamFragment2? {
        if (data?.person?.teamLink?.team != null) {
            return data.person.teamLink.team
        }

        data?.transfers?.firstOrNull {
            commonMapper.toTeamType(it?.teamRef?.team?.type) == TeamType.NATIONAL_TEAM
        }?.teamRef?.team?.let {
            return it
        }
        return null
    }

    private fun getLoanTeam(data: TagHeaderQuery.MatchDetailsNode?): TeamFragment2? {
        // Null when there is no LOAN transfer or that transfer has no loan team.
        return data?.transfers
            ?.firstOrNull { it?.type == TransferType.LOAN }
            ?.loanTeam
            ?.team
    }

    private fun getFirstName(fragment: PersonFragment?, node: TagHeaderQuery.PersonNode?): String {
        // An empty first name in the fragment counts as missing, so the node's value passed
        // through nameOrEmpty is used.
        return fragment?.firstName?.takeIf { it.isNotEmpty() }
            ?: node?.firstName.nameOrEmpty()
    }

    private fun getLastName(fragment: PersonFragment?, node: TagHeaderQuery.PersonNode?): String {
        return fragment?.lastName?.takeIf { it.isNotEmpty() }
            ?: node?.lastName.nameOrEmpty()
    }

    private fun getRoleSubtitle(
        node: TagHeaderQuery.PersonNode?,
        matchDataFragment: TagHeaderQuery.MatchDataFragment?,
    ): String {
        // The subtitle is blank when the details give a position, when amplua is UNKNOWN, or for
        // coach, manager or referee. Otherwise it is the amplua title. A null node passes every
        // check and also yields "".
        if (matchDataFragment?.details?.person?.position != null) return ""
        if (node?.amplua?.id == TagPersonAmpluaID.UNKNOWN) return ""
        if (node?.role?.id == TagPersonRoleID.COACH ||
            node?.role?.id == TagPersonRoleID.MANAGER ||
            node?.role?.id == TagPersonRoleID.REFEREE
        ) {
            return ""
        }
        return node?.amplua?.title?.value ?: ""
    }

    private fun getRoleName(role: TagHeaderQuery.RoleNode?): String {
        // This is the mirror of getRoleSubtitle: only coach, manager or referee get a title.
        // Inside the branch role is known to be non-null, because its id matched a non-null
        // constant.
        return if (
            role?.id == TagPersonRoleID.COACH ||
            role?.id == TagPersonRoleID.MANAGER ||
            role?.id == TagPersonRoleID.REFEREE
        ) {
            role.title.value ?: ""
        } else {
            ""
        }
    }

    private fun mapRoleType(role: TagHeaderQuery.RoleNode?): TagPersonRoleType {
        // A null role or any other id maps to UNKNOWN.
        return when (role?.id) {
            TagPersonRoleID.COACH -> TagPersonRoleType.COACH
            TagPersonRoleID.MANAGER -> TagPersonRoleType.MANAGER
            TagPersonRoleID.REFEREE -> TagPersonRoleType.REFEREE
            else -> TagPersonRoleType.UNKNOWN
        }
    }

    private fun mapTeam(teamData: TeamFragment2?): TagHeaderTeam? {
        if (teamData == null) return null
        // personId and teamImageId fall back to "" when the media link or its team info is absent.
        return TagHeaderTeam(
            teamId = teamData.id,
            personId = teamData.mediaLink?.teamInfo?.id ?: "",
            teamImageId = teamData.mediaLink?.teamInfo?.logo?.url?.toString() ?: "",
            name = getNameOrFallback(
                fragment = teamData.mediaLink?.teamInfo,
                fallbackName = teamData.fallbackName,
            ),
            type = commonMapper.toTeamType(teamData.type),
        )
    }

    private fun getNameOrFallback(
        fragment: TagTeamInfoFragment?,
        fallbackName: String?,
    ): String {
        val name = fragment?.title?.defaultValue
        // An empty title is treated like a missing one, and a null fallbackName ends up as "".
        return if (name.isNullOrEmpty()) fallbackName.orEmpty() else name
    }

    // Takes the ids from whichever list is longer; on a tie the person fragment's list wins.
    private fun getLongestIdList(
        personLinks: List<PersonFragment.PersonLinkItem>?,
        nodeLinks: List<TagHeaderQuery.LinkNode>?,
    ): List<String?> {
        // For example, 2 node links against 1 person link returns the node values; when both lists
        // are null the result is empty.
        return if ((nodeLinks?.size ?: 0) > (personLinks?.size ?: 0)) {
            nodeLinks?.map { it.value }.orEmpty()
        } else {
            personLinks?.map { it.value }.orEmpty()
        }
    }

    private fun findFirstNonNullString(
        personLinks: List<PersonFragment.PersonLinkItem>?,
        nodeLinks: List<TagHeaderQuery.LinkNode>?,
    ): String {
        // Node links are searched before person links, whatever the parameter order. The first
        // non-null team name becomes imageId, with "" when none is found.
        nodeLinks?.forEach { node ->
            if (node.teamName?.name != null) {
                return node.teamName.name
            }
        }

        personLinks?.forEach { node ->
            if (node.teamName?.name != null) {
                return node.teamName.name
            }
        }

        return ""
    }
}
