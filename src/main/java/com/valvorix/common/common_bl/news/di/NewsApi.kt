/*
 * Declares the two news interactors the news graph hands out; NewsComponentImpl returns a newly
 * built instance from each call.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor

/**
 * News interactors of the news business module.
 */
interface NewsApi {
    fun multipleTagNewsInteractor(): MultipleTagNewsInteractor

    fun footballNewsInteractor(): GetFootballNewsInteractor
}
