package com.valvorix.common.common_bl.news.di

/**
 * Base of the news component built by [DaggerNewsComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class NewsApiModuleHolder : NewsApi {
    companion object {
        fun create(dependencies: NewsComponent): NewsApi =
            DaggerNewsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
