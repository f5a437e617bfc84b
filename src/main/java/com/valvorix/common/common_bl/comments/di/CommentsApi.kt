/*
 * Comment getters the comments component exposes; CommentsHolder builds the implementation.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor

/**
 * Comment interactors of the comments business module.
 */
interface CommentsApi {
    fun getCommentsInteractor(): CommentsInteractor

    fun getCommentsPagedInteractor(): GetCommentsPagedInteractor

    /**
     * Returns a CommentsRepository2, the type GetCommentsFiltersInfoInteractorImpl implements.
     */
    fun getCommentsFiltersInfoInteractor(): CommentsRepository2
}
