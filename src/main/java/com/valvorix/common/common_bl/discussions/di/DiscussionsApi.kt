package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor

/**
 * Discussions interactor of the discussions business module.
 */
interface DiscussionsApi {
    fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor
}
