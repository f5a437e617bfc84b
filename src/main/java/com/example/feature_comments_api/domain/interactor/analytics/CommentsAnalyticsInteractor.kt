package com.example.feature_comments_api.domain.interactor.analytics

/**
 * The name the poll and news screens use for [CommentsAnalytics].
 */
typealias CommentsAnalyticsInteractor = CommentsAnalytics
