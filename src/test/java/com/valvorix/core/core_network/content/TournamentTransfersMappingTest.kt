/*
 * Passes hand-built TransfersQuery data to LocalizedCommonMapper.mapTransfers. It checks the
 * mapped entry's fields and how the page size decides hasMore.
 */
package com.valvorix.core.core_network.content

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.LocalizedCommonMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.type.TransferType as CoreTransferType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A tournament's transfers page: entries without a player or a team are left out, and a full
 * page says more may follow.
 */
class TournamentTransfersMappingTest {

    private val mapper = LocalizedCommonMapper(LanguageMapper(), NetworkDomainMapper())

    /**
     * The transfers differ only in their player. Occupation "manager", a loan, value "2500000" in
     * EUR and team t1 stay fixed.
     */
    private fun transfer(player: TransfersQuery.Player?) = TransfersQuery.Transfer(
        startDate = "1700000000",
        endDate = null,
        occupation = "manager",
        transferType = CoreTransferType.LOAN,
        transferValue = "2500000",
        transferCurrency = "EUR",
        player = player,
        team = TransfersQuery.Team("t1", null, TransfersQuery.StatObject(TransfersQuery.Type("club"))),
        teamOut = null,
    )

    @Test
    fun transfersWithoutAPlayerAreLeftOut() {
        val player = TransfersQuery.Player("p1", null, "/img/p1.png", null, null)
        val data = TransfersQuery.Data(
            currency = TransfersQuery.Currency("EUR"),
            transfers = TransfersQuery.Transfers(listOf(transfer(player), transfer(null))),
        )

        // Two raw entries meet a page size of 2, so hasMore is true although only one entry
        // survives mapping. With size 3 the same two entries fall short, and hasMore is false.
        val page = mapper.mapTransfers(pageSize = 2, data = data)

        assertEquals(listOf("p1"), page.items.map { it.person.id })
        // The occupation string "manager" maps to CareerJobTitle.MANAGER.
        assertEquals(CareerJobTitle.MANAGER, page.items.single().person.position)
        assertEquals(TransferType.LOAN, page.items.single().transferType)
        // The value string "2500000" becomes the Long 2500000.
        assertEquals(2500000L, page.items.single().price)
        assertEquals(true, page.hasMore)
        assertEquals(false, mapper.mapTransfers(pageSize = 3, data = data).hasMore)
    }
}
