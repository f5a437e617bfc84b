package com.valvorix.common.common_bl.best_posts.di

/**
 * The name the generated application factories use for [BestPostsApi]; the best posts component is both.
 */
interface BestPostsBlApi : BestPostsApi
