package com.valvorix.common.common_bl.best_posts.di

/**
 * Base of the bestposts component built by [DaggerBestPostsComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class BestPostsApiModuleHolder : BestPostsBlApi {
    companion object {
        fun create(dependencies: BestPostsModuleApi): BestPostsBlApi =
            DaggerBestPostsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
