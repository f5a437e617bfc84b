package com.valvorix.common.common_bl.discussions.di

/**
 * Base of the discussions component built by [DaggerDiscussionsComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class DiscussionsApiModuleHolder : DiscussionsBlApi {
    companion object {
        fun create(dependencies: DiscussionsModuleApi): DiscussionsBlApi =
            DaggerDiscussionsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
