package com.valvorix.common.common_bl.main_feed.di

/**
 * Base of the mainfeed component built by [DaggerMainFeedComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class MainFeedApiModuleHolder : MainFeedApi {
    companion object {
        fun create(dependencies: MainFeedModuleApi): MainFeedApi =
            DaggerMainFeedComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
