package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor

/**
 * Share-link interactor of the page business module.
 */
interface PageApi {
    fun pageShareLinkInteractor(): PageShareLinkInteractor
}
