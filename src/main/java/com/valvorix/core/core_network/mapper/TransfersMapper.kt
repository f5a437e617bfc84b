/*
 * Converts between the transfers domain types and the TeamTransfersQuery types in both directions.
 * toRequest builds the paged query from a TeamTransfersRequest, and mapTransfers turns the
 * response into a TransfersPage. On the response side, items are first filtered to player moves
 * that have both a person and a team, then mapped through the private helpers. Pagination relies
 * on the caller passing the same count to both calls.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.extensions.stringValue
import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransferClub
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.core.core_network.TeamTransfersQuery
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatTransfersInput
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.TransferType as CoreTransferType

class TransfersMapper(
    private val localeMapper: LanguageMapper,
    private val commonMapper: NetworkDomainMapper,
) {

    fun toRequest(
        intent: TeamTransfersRequest,
        localeCode: String
    ): TeamTransfersQuery {
        // The offset is currentPage times count and is sent only when positive: page 2 with count
        // 20 gives offset 40, while page 0 gives 0, which becomes null, so the first request
        // carries no offset.
        return TeamTransfersQuery(
            teamId = intent.teamId,
            input = StatTransfersInput(
                year = intent.season,
                window = intent.window?.toStatWindowTransfers(),
                inOut = intent.direction.let { dirs ->
                    when(dirs){
                        TransfersDirection.ALL -> StatInOut.ALL
                        TransfersDirection.IN -> StatInOut.IN
                        TransfersDirection.OUT -> StatInOut.OUT
                    }
                },
                sortStatus = when(intent.sortBy){
                    TransfersSortType.DESC_DATE -> StatTransferSort.DESC_DATE
                    TransfersSortType.DESC_PRICE -> StatTransferSort.DESC_PRICE
                    null -> null
                },
                currency = intent.currency,
                count = intent.count,
                // currentPage counts the pages already shown (0 for the first).
                offset = (intent.currentPage * intent.count).takeIf { it > 0 },
            )
        )
    }

    /**
     * hasMore counts the unfiltered items, so with a count of 20, a page of 20 items that holds 3
     * non-player moves gives 17 records and hasMore true.
     */
    fun mapTransfers(
        intentCount: Int,
        data: TeamTransfersQuery.Data
    ): TransfersPage {
        // requireValue is applied to person and team only after isValidTransfer has checked both
        // for null; a date that cannot be parsed becomes 0L.
        return TransfersPage(
            currency = data.currency?.code.orEmpty(),
            isNational = commonMapper.toTeamType(data.teamType) == TeamType.NATIONAL_TEAM,
            items = data.transfers.items.filter { it.isValidTransfer() }.map { transfer ->
                TransferRecord(
                    person = mapTransferDetails(
                        transferDetails = transfer.person.requireValue(),
                        positionName = transfer.position
                    ),
                    team = mapTransferTeam(transfer.team.requireValue()),
                    club = mapTransferClub(transfer.club),
                    currency = transfer.currency.orEmpty(),
                    operationId = transfer.operationId.orEmpty(),
                    date = transfer.date.toLongOrNull() ?: 0L,
                    price = transfer.price,
                    transferType = transfer.transferType.toDomainTransferType()
                )
            },
            // a full page means more transfers may follow
            hasMore = data.transfers.items.size >= intentCount
        )
    }

    private fun TeamTransfersQuery.Transfer.isValidTransfer(): Boolean =
        this.person != null && this.team != null && this.transferType.isPlayerTransfer()

    private fun CoreTransferType.isPlayerTransfer() = when(this){
        CoreTransferType.TRANSFER,
        CoreTransferType.FREE_TRANSFER,
        CoreTransferType.FREE_AGENT,
        CoreTransferType.PLAYER_SWAP,
        CoreTransferType.BACK_FROM_LOAN,
        CoreTransferType.LOAN -> true
        else -> false
    }

    /**
     * TRANSFER, FREE_TRANSFER, FREE_AGENT and PLAYER_SWAP all become TransferType.TRANSFER, so the
     * difference between them is lost; any type without a branch throws.
     */
    private fun CoreTransferType.toDomainTransferType() = when (this){
        CoreTransferType.TRANSFER,
        CoreTransferType.FREE_TRANSFER,
        CoreTransferType.FREE_AGENT,
        CoreTransferType.PLAYER_SWAP -> TransferType.TRANSFER
        CoreTransferType.BACK_FROM_LOAN -> TransferType.BACK_FROM_LOAN
        CoreTransferType.UNKNOWN -> TransferType.UNKNOWN
        CoreTransferType.LOAN -> TransferType.LOAN
        else -> throw UnsupportedOperationException("Unacceptable transferType type: ${this.name}")
    }

    /**
     * positionName comes from the transfer item rather than the person; only the first nationality
     * and the first shirt number are used.
     */
    private fun mapTransferDetails(
        transferDetails: TeamTransfersQuery.Person,
        positionName: String
    ) = TransferPerson(
        id = transferDetails.id,
        name = transferDetails.profile?.name.orEmpty(),
        shortLastName = transferDetails.profile?.shortName?.lastName.orEmpty(),
        imageUrl = transferDetails.image,
        nationalFlags = transferDetails.profile?.country?.flag?.url.stringValue(),
        secondaryNationalFlags = transferDetails.profile?.secondFlag?.url.stringValue(),
        nationality = transferDetails.nationalities?.firstOrNull()?.country?.name.orEmpty(),
        number = transferDetails.shirtNumbers?.firstOrNull()?.number.orEmpty(),
        position = commonMapper.toCareerJobTitle(positionName)
    )

    private fun mapTransferTeam(team: TeamTransfersQuery.Team): TransferClub {
        return TransferClub(
            id = team.id,
            logoUrl = team.tag?.logo.orEmpty(),
            name = team.tag?.title?.name.orEmpty(),
            type = team.statObject.type.value
        )
    }

    /**
     * Uses the same fields as mapTransferTeam, but the club side may be missing, in which case the
     * record has no club.
     */
    private fun mapTransferClub(team: TeamTransfersQuery.Club?): TransferClub? {
        if (team == null) return null
        return TransferClub(
            id = team.id,
            logoUrl = team.tag?.logo.orEmpty(),
            name = team.tag?.title?.name.orEmpty(),
            type = team.statObject.type.value
        )
    }

}

/**
 * The when covers both window types with no else branch, so adding a window type stops this from
 * compiling until that type is mapped.
 */
internal fun TransferWindowType.toStatWindowTransfers() = when (this) {
    TransferWindowType.SUMMER -> StatWindowTransfers.SUMMER
    TransferWindowType.WINTER -> StatWindowTransfers.WINTER
}
