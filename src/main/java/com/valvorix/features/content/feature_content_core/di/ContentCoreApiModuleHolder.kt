package com.valvorix.features.content.feature_content_core.di

/**
 * Base of the content core component built by [DaggerContentCoreComponent]. create builds a new
 * graph on each call; the application scope keeps one.
 */
abstract class ContentCoreApiModuleHolder : ContentCoreApi {
    companion object {
        fun create(dependencies: FeatureContentCoreModuleApi): ContentCoreApi =
            DaggerContentCoreComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
