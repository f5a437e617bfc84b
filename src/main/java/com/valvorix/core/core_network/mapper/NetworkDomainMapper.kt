/*
 * Converts network-layer fragments, generated enums and raw server strings into domain models, and
 * converts a few domain values back into network input types. Every method is a pure function of
 * its arguments, and the class holds no state. Most string mappings fall back to an UNKNOWN or
 * default value on unrecognized input, but the reaction object mapping throws instead. The name
 * resolvers share one fallback order: a non-null explicit name is used first, then a non-empty
 * nested field, then the fragment title, and finally an empty string.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match_new.MatchRefereeType
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.fragment.CareerFragment
import com.valvorix.core.core_network.fragment.LineUpFragment2
import com.valvorix.core.core_network.fragment.ReactionsFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.fragment.TeamNameFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.ReactionTypeInput

/**
 * The class has no fields, so calls do not affect each other and one instance can serve every
 * caller.
 */
class NetworkDomainMapper {
    // True when the rating (likes minus dislikes) is below -6
    fun isNegativeRatingDelta(reactions: ReactionsFragment): Boolean {
        // For example, 3 likes and 10 dislikes give -7, which returns true, while a net value of
        // exactly -6 returns false.
        return reactions.likeCount - reactions.dislikeCount < -6
    }

    fun toCareerJobTitle(value: String?): CareerJobTitle {
        // The match is exact and case-sensitive, so null, "Player" or "coach" all yield UNKNOWN
        // here, even though "coach" is recognized by the role mapping below.
        return when (value) {
            "player" -> CareerJobTitle.PLAYER
            "manager" -> CareerJobTitle.MANAGER
            else -> CareerJobTitle.UNKNOWN
        }
    }

    fun toCareerRoleTitle(value: String?): CareerRoleTitle {
        // "assistant coach" must match with its single space, and any other spelling becomes
        // UNKNOWN.
        return when (value) {
            "player" -> CareerRoleTitle.PLAYER
            "coach" -> CareerRoleTitle.COACH
            "staff" -> CareerRoleTitle.STAFF
            "assistant coach" -> CareerRoleTitle.ASSISTANT_COACH
            else -> CareerRoleTitle.UNKNOWN
        }
    }

    fun toRatingLikesObjectClass(contentType: ContentType): RatingLikesObjectClass {
        // Only these three content types are accepted, and any other value throws
        // RuntimeException, so callers must filter the content type before reacting to it.
        return when (contentType) {
            ContentType.POST -> RatingLikesObjectClass.POST
            ContentType.NEWS -> RatingLikesObjectClass.NEWS
            ContentType.COMMENT -> RatingLikesObjectClass.COMMENT
            else -> throw RuntimeException("unknown reaction object type $contentType")
        }
    }

    fun toFootballPersonType(type: String): FootballPersonType {
        // The parameter is non-null, so callers must resolve a null type before calling, and any
        // unmatched string yields UNKNOWN.
        return when (type) {
            "player" -> FootballPersonType.PLAYER
            "coach" -> FootballPersonType.COACH
            else -> FootballPersonType.UNKNOWN
        }
    }

    fun firstNonEmpty(first: String?, second: String?): String {
        // An empty first value falls through to the second value, and a null second value then
        // gives an empty string: ("", null) returns "", while ("A", "B") returns "A". A blank " "
        // counts as non-empty and is returned unchanged.
        return if (!first.isNullOrEmpty()) first else second.orEmpty()
    }

    fun toLineUpPlayer(lineUpFragment: LineUpFragment2?): LineUpPlayer {
        // Each null link in the chain yields an empty string, so a null fragment produces a player
        // with three empty fields rather than failing.
        val firstName = lineUpFragment?.extra?.onPersonExtra?.firstName?.defaultValue.orEmpty()
        val lastName = lineUpFragment?.extra?.onPersonExtra?.lastName?.defaultValue.orEmpty()
        // The third constructor argument is taken from the fragment title's default value.
        val photo = lineUpFragment?.title?.defaultValue.orEmpty()
        return LineUpPlayer(firstName, lastName, photo)
    }

    fun resolveLineUpName(lineUpFragment: LineUpFragment2?, name: String?): String {
        // A non-null name wins even when it is empty, so "" is returned as "" without any
        // fallback.
        if (name != null) {
            return name
        }
        val lastName = lineUpFragment?.extra?.onPersonExtra?.lastName?.defaultValue
        // An empty last name is skipped as well as a null one, so the title is used in that case.
        if (!lastName.isNullOrEmpty()) {
            return lastName
        }
        return lineUpFragment?.title?.defaultValue.orEmpty()
    }

    fun toPlayersPosition(position: Position?): PlayersPosition? {
        // A null position or any other enum value maps to null rather than to a placeholder, so
        // callers must handle a missing position.
        return when (position) {
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.FORWARD -> PlayersPosition.FORWARD
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            else -> null
        }
    }

    fun toReactionTypeInput(voteResult: VoteResult): ReactionTypeInput {
        return when (voteResult) {
            // Every other VoteResult, including UNKNOWN, is sent as DISLIKE.
            VoteResult.VOTE_UP -> ReactionTypeInput.LIKE
            else -> ReactionTypeInput.DISLIKE
        }
    }

    fun toMatchRefereeType(type: String): MatchRefereeType {
        // Role strings must match exactly, and unrecognized officials map to UNKNOWN.
        return when (type) {
            "main" -> MatchRefereeType.MAIN
            "first_assistant_referee" -> MatchRefereeType.FIRST_ASSISTANT
            "second_assistant_referee" -> MatchRefereeType.SECOND_ASSISTANT
            "video_assistant_referee" -> MatchRefereeType.VAR
            "assistant_var_official" -> MatchRefereeType.VAR_ASSISTANT
            "fourth_official" -> MatchRefereeType.FOURTH
            else -> MatchRefereeType.UNKNOWN
        }
    }

    fun toTeamClassType(value: String?): TeamClassType {
        return when (value) {
            "default" -> TeamClassType.DEFAULT
            "youth" -> TeamClassType.YOUTH
            else -> TeamClassType.UNKNOWN
        }
    }

    fun resolvePersonName(teamInfo: TagTeamInfoFragment?, name: String?): String {
        if (name != null) {
            return name
        }
        // takeIf turns an empty interface title into null, so it falls through to the plain title.
        val interfaceTitle = teamInfo?.extra?.onTagTeamExtra
            ?.interfaceTitle?.defaultValue
            ?.takeIf { it.isNotEmpty() }
        if (interfaceTitle != null) {
            return interfaceTitle
        }
        return teamInfo?.title?.defaultValue.orEmpty()
    }

    fun toTeamType(value: String?): TeamType {
        // Any value other than "national_team", including null, is treated as a club.
        return when (value) {
            "national_team" -> TeamType.NATIONAL_TEAM
            else -> TeamType.CLUB
        }
    }

    /**
     * This delegates directly, so it returns the same result as toTeamType for every input.
     */
    fun mapTeamType(value: String?): TeamType = toTeamType(value)

    fun findTournamentLegend(tag: CareerFragment.TeamTag?, tagId: String?): String {
        // Same order as the other names: a non-null tag id wins, then the tag title or empty.
        if (tagId != null) {
            return tagId
        }
        return tag?.title.orEmpty()
    }

    fun findNationalTeam(tag: CareerFragment.TournamentTag?, seasonName: String?): String {
        // A non-null season name is returned even when it is empty, and the tag name is only read
        // when the season name is null.
        if (seasonName != null) {
            return seasonName
        }
        return tag?.name.orEmpty()
    }

    fun toTournamentCompetitionFormat(value: String?): TournamentCompetitionFormat {
        // Labels must match in case and spacing, so "international cup" maps to UNKNOWN.
        return when (value) {
            "International cup" -> TournamentCompetitionFormat.INTERNATIONAL_CUP
            "Domestic league" -> TournamentCompetitionFormat.DOMESTIC_LEAGUE
            "Domestic cup" -> TournamentCompetitionFormat.DOMESTIC_CUP
            "International super cup" -> TournamentCompetitionFormat.INTERNATIONAL_SUPER_CUP
            "Domestic super cup" -> TournamentCompetitionFormat.DOMESTIC_SUPER_CUP
            else -> TournamentCompetitionFormat.UNKNOWN
        }
    }

    fun resolveTeamName(teamNameFragment: TeamNameFragment?, name: String?): String {
        // This follows the same three-step fallback as resolvePersonName, reading from the team
        // name fragment instead.
        if (name != null) {
            return name
        }
        val interfaceTitle = teamNameFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue
            ?.takeIf { it.isNotEmpty() }
        if (interfaceTitle != null) {
            return interfaceTitle
        }
        return teamNameFragment?.title?.defaultValue.orEmpty()
    }

    fun toTransferType(transferType: com.valvorix.core.core_network.type.TransferType): TransferType {
        return when (transferType) {
            com.valvorix.core.core_network.type.TransferType.BACK_FROM_LOAN -> TransferType.BACK_FROM_LOAN
            com.valvorix.core.core_network.type.TransferType.LOAN -> TransferType.LOAN
            // Four distinct network kinds collapse into the single domain TRANSFER, so the domain
            // value cannot tell a free transfer from a player swap.
            com.valvorix.core.core_network.type.TransferType.TRANSFER,
            com.valvorix.core.core_network.type.TransferType.FREE_TRANSFER,
            com.valvorix.core.core_network.type.TransferType.FREE_AGENT,
            com.valvorix.core.core_network.type.TransferType.PLAYER_SWAP -> TransferType.TRANSFER
            com.valvorix.core.core_network.type.TransferType.UNKNOWN -> TransferType.UNKNOWN
            else -> TransferType.UNKNOWN
        }
    }

    fun toVoteSummary(reactions: ReactionsFragment): VoteRating {
        // The vote comes from the current user's reaction, and a null user reaction gives UNKNOWN.
        // The rating is the net count, so 12 likes and 5 dislikes give 7, which is the same
        // difference that isNegativeRatingDelta tests.
        return VoteRating(
            when (reactions.userReaction?.reactionType) {
                ReactionType.DISLIKE -> VoteResult.VOTE_DOWN
                ReactionType.LIKE -> VoteResult.VOTE_UP
                else -> VoteResult.UNKNOWN
            },
            reactions.likeCount - reactions.dislikeCount
        )
    }

    companion object
}
