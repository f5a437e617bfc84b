package com.valvorix.common.common_models.domain

/** The loading placeholder row of the news feed: the loader row that the feed adapters draw. */
typealias ShimmerItem = LoaderItem
