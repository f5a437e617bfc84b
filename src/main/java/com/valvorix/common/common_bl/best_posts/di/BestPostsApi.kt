package com.valvorix.common.common_bl.best_posts.di

import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor

/**
 * Best-posts interactor of the best posts business module.
 */
interface BestPostsApi {
    fun bestPostsInteractor(): BestPostsInteractor
}
