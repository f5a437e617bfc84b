/*
 * Requests a review from the given Activity; RateUsModule supplies InAppReviewLauncherImpl.
 */
package com.valvorix.features.feature_rate_us.domain

import android.app.Activity

interface ReviewLauncher {
    fun requestReview(activity: Activity)
}
