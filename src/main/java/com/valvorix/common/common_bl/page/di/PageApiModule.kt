package com.valvorix.common.common_bl.page.di

/**
 * Base of the page component built by [DaggerPageComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class PageApiModule : PageBlApi {
    companion object {
        fun create(dependencies: PageModuleApi): PageBlApi =
            DaggerPageComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
