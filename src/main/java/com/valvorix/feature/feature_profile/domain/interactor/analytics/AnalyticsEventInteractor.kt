package com.valvorix.feature.feature_profile.domain.interactor.analytics

/**
 * Analytics of a user's discussion thread.
 */
interface AnalyticsEventInteractor {
    fun onScreenShown(threadId: String)

    fun send(id: String)
}
