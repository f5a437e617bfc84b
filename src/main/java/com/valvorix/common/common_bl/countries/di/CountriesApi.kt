/*
 * Exposes the two country interactors a countries component hands out; DaggerCountriesComponent
 * builds both from one dependencies object.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor

/**
 * Country interactors of the countries business module.
 */
interface CountriesApi {
    fun getCountriesInteractor(): GetCountriesInteractor

    fun getCountriesFlowInteractor(): GetCountriesFlowInteractor
}
