package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult as Result
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import java.text.Collator
import java.util.Locale

class GetCountriesInteractorImpl(
    private val repository: CountriesRepository,
    private val settingsLocalSource: MainSettingsDataSource,
    private val appTypeHolder: AppTypeHolder
) : GetCountriesInteractor {
    override suspend fun execute(
        excludeRuIfNeeded: Boolean
    ): Result<List<Country>> {
        return repository
            .getCountries()
            .flatMapSuspend { countries ->
                // "RUS" is dropped only when requested and the app type or the Ukrainian language calls for it
                val countriesWithRuIfNeed = if (excludeRuIfNeeded && (appTypeHolder.isPremium() || LanguageHelper.currentLanguageValue() == LanguageValue.UK)) {
                    // The match is exact and case-sensitive, so only the code "RUS" is removed.
                    countries.filter { it.id != "RUS" }
                } else {
                    countries
                }
                sortWithCurrentLocale(countriesWithRuIfNeed)
            }
    }

    /**
     * Names are ordered with a Collator built for each call from
     * settingsLocalSource.getTimeZone(). sortedWith is stable, so countries with equal names keep
     * the repository's order. Any exception from building the collator or from comparing is caught
     * by runWithResultSuspend.
     */
    private suspend fun sortWithCurrentLocale(countries: List<Country>): Result<List<Country>> {
        return runWithResultSuspend {
            Collator.getInstance(Locale(settingsLocalSource.getLocaleCode()))
                .let { collator ->
                    countries.sortedWith { country1, country2 -> collator.compare(country1.name, country2.name) }
                }
        }.mapError { countries }
    }
}
