package com.valvorix.features.feature_blog.di

import com.valvorix.module_injector.ModuleInjector

/**
 * The blog's entry in the application's dependencies. The blog screen shows its posts through the
 * posts feed, which takes its own dependencies (FeedPostFeatureApi).
 */
interface BlogFeatureApi : ModuleInjector
