package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor

/**
 * Club main-feed interactor of the main feed business module.
 */
interface MainFeedApi {
    fun mainFeedInteractor(): MainFeedInteractor
}
