/*
 * Translates a transfers screen request into the TransfersQuery input and turns the query's answer
 * into a TransfersPage. toRequest maps the domain direction and sort enums onto the server's
 * StatInOut and StatTransferSort values. It also converts page and page size into count and
 * offset, and turns empty values into null. mapTransfers builds one TransferRecord for each server
 * transfer that has both a player and a team, using mapPlayer for the person and
 * NetworkDomainMapper for the transfer type and job title. The two methods share no state, but
 * hasMore is judged against the pageSize passed to mapTransfers, so it has to be the page size
 * that was sent in the request.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.stringValue
import com.valvorix.common.common_models.domain.transfers.TransferClub
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatTransfersInput

/**
 * A tournament's transfers: the request becomes a TransfersQuery, the answer a TransfersPage.
 */
class LocalizedCommonMapper(
    private val localeMapper: LanguageMapper,
    private val commonMapper: NetworkDomainMapper,
) {

    /**
     * Example: page 2 with pageSize 20 gives count 20 and offset 40. Page 0 gives offset 0, which
     * takeIf turns into null, so the first page sends no offset at all. An empty teamId also
     * becomes null, and the currency is never sent.
     */
    fun toRequest(request: TransfersRequest): TransfersQuery {
        return TransfersQuery(
            tournamentId = request.tournamentId,
            input = StatTransfersInput(
                year = request.season,
                window = request.windowType?.toStatWindowTransfers(),
                inOut = when (request.transferDirection) {
                    TransfersDirection.IN -> StatInOut.IN
                    TransfersDirection.OUT -> StatInOut.OUT
                    // A missing direction is sent as ALL, while a missing window type stays null.
                    TransfersDirection.ALL, null -> StatInOut.ALL
                },
                sortStatus = when (request.sortBy) {
                    TransfersSortType.DESC_DATE -> StatTransferSort.DESC_DATE
                    TransfersSortType.DESC_PRICE -> StatTransferSort.DESC_PRICE
                    // A request with no sort chosen sends a null sortStatus rather than picking
                    // one of the two sorts.
                    null -> null
                },
                currency = null,
                count = request.pageSize,
                // page counts the pages already shown (0 for the first).
                offset = (request.page * request.pageSize).takeIf { it > 0 },
                teamId = request.teamId.ifEmpty { null },
            )
        )
    }

    /**
     * hasMore counts the raw server items before records without a player or team are dropped.
     * With pageSize 20 and 20 items, 2 of them lacking a team, the page holds 18 records and
     * hasMore is still true. Dates and prices arrive as strings: a non-numeric startDate becomes 0
     * and a non-numeric transferValue becomes a null price.
     */
    fun mapTransfers(pageSize: Int, data: TransfersQuery.Data): TransfersPage {
        return TransfersPage(
            currency = data.currency?.code.orEmpty(),
            isNational = false,
            // TransferRecord needs both the player and the team.
            items = data.transfers.items.mapNotNull { transfer ->
                val player = transfer.player ?: return@mapNotNull null
                val team = transfer.team ?: return@mapNotNull null
                // club is the team the player left (teamOut) and is null when the server sends
                // none; operationId is always an empty string here.
                TransferRecord(
                    person = mapPlayer(player, transfer.occupation),
                    team = TransferClub(
                        id = team.id,
                        logoUrl = team.tag?.logo.orEmpty(),
                        name = team.tag?.title?.name.orEmpty(),
                        type = team.statObject.type.value
                    ),
                    club = transfer.teamOut?.let { club ->
                        TransferClub(
                            id = club.id,
                            logoUrl = club.tag?.logo.orEmpty(),
                            name = club.tag?.title?.name.orEmpty(),
                            type = club.statObject.type.value
                        )
                    },
                    currency = transfer.transferCurrency,
                    operationId = "",
                    date = transfer.startDate?.toLongOrNull() ?: 0L,
                    price = transfer.transferValue.toLongOrNull(),
                    transferType = commonMapper.toTransferType(transfer.transferType)
                )
            },
            // a full page means more transfers may follow
            hasMore = data.transfers.items.size >= pageSize
        )
    }

    /**
     * Only the first nationality and the first shirt number are used; with none, both become empty
     * strings. The position comes from the transfer's occupation, not from any field of the
     * player.
     */
    private fun mapPlayer(player: TransfersQuery.Player, occupation: String) = TransferPerson(
        id = player.id,
        name = player.profile?.name.orEmpty(),
        shortLastName = player.profile?.shortName?.lastName.orEmpty(),
        imageUrl = player.image,
        nationalFlags = player.profile?.country?.flag?.url.stringValue(),
        secondaryNationalFlags = player.profile?.secondFlag?.url.stringValue(),
        nationality = player.nationalities?.firstOrNull()?.country?.name.orEmpty(),
        number = player.shirtNumbers?.firstOrNull()?.number.orEmpty(),
        position = commonMapper.toCareerJobTitle(occupation)
    )
}
