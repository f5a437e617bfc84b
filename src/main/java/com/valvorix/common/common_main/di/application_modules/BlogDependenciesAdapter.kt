package com.valvorix.common.common_main.di.application_modules

import com.valvorix.features.feature_blog.di.BlogFeatureApi

/**
 * The blog's entry: it takes nothing itself, its posts feed reads FeedPostFeatureApi.
 */
class BlogDependenciesAdapter : BlogFeatureApi
