/*
 * Tests two business-logic interactors with hand-written fakes and runs each inside runBlocking,
 * so suspend calls finish before the assertions. The countries test gives the interactor three
 * fixed countries and checks which ids come back and in what order. The transfers test records
 * every request, pins the calendar to a fixed March date and calls the interactor twice for one
 * tournament.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetLatestTopTransfersByTournamentInteractorImpl
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CountriesAndTopTransfersTest {

    /** The premium app leaves out "RUS" when asked to and orders the rest by name. */
    @Test
    fun countriesLeaveOutRussiaForThePremiumAppAndAreSortedByName() = runBlocking {
        val repository = object : CountriesRepository {
            // error throws if this is called, so the test fails if the interactor reads the
            // recommended countries instead of the full list.
            override suspend fun getMatchCenterRecommendedCountries() = error("not used")
            override suspend fun getCountries() = OperationResult.Success(
                listOf(Country("GER", "Germany", "g"), Country("RUS", "Russia", "r"), Country("AUT", "Austria", "a")),
            )
        }
        // The settings fake answers every call with "en". The app-type fake throws unless the call
        // is isPremium and then answers true, so the premium branch is the one under test.
        val interactor = GetCountriesInteractorImpl(
            repository,
            fakeOf<MainSettingsDataSource> { _, _ -> "en" },
            fakeOf<AppTypeHolder> { name, _ -> check(name == "isPremium"); true },
        )

        // The cast throws ClassCastException if the interactor returns anything other than
        // Success.
        val countries = (interactor.execute(excludeRuIfNeeded = true) as OperationResult.Success).value

        // The input order is GER, RUS, AUT. The expected AUT, GER drops RUS and puts Austria
        // before Germany.
        assertEquals(listOf("AUT", "GER"), countries.map { it.id })
    }

    /** Top transfers: the current season's window, highest price first, asked once per tournament. */
    @Test
    fun topTransfersAreAskedOncePerTournament() = runBlocking {
        // Holds every request sent to the fake, in call order.
        val requests = mutableListOf<TransfersRequest>()
        val transfers = object : GetTournamentTransfersInteractor {
            override suspend fun execute(request: TransfersRequest): OperationResult<TransfersPage> {
                requests += request
                // An empty page is enough, because only the recorded requests are checked.
                return OperationResult.Success(TransfersPage(currency = "EUR", isNational = false, items = emptyList()))
            }
        }
        val march2026 = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1) }
        // TransfersUtil is given a lambda that returns the fixed 1 March 2026 calendar.
        val interactor = GetLatestTopTransfersByTournamentInteractorImpl(transfers, TransfersUtil { march2026 })
        val windows = listOf(TransferWindow(TransferWindowType.WINTER, transfersCount = 12))

        interactor("bundesliga", windows)
        interactor("bundesliga", windows)

        // single() throws unless exactly one request was recorded, so the second call for the same
        // tournament must not reach the fake again.
        val request = requests.single()
        // With the calendar at March 2026, the test expects the previous year, "2025", as the
        // season.
        assertEquals("2025", request.season)
        assertEquals(TransferWindowType.WINTER, request.windowType)
        assertEquals(TransfersSortType.DESC_PRICE, request.sortBy)
    }
}
