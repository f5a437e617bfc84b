/*
 * Runs the Play in-app review flow in two asynchronous stages. requestReview creates a
 * ReviewManager for the activity and asks for a ReviewInfo. onRequestCompleted launches the review
 * flow with that info once the request succeeds, and onLaunchCompleted logs how the flow ended.
 * Failures at either stage are only logged; nothing is retried or reported to the caller.
 */
package com.valvorix.features.feature_rate_us.data

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher

class InAppReviewLauncherImpl : ReviewLauncher {

    private fun onLaunchCompleted(
        task: Task<ReviewInfo>,
        flowTask: Task<Void>,
    ) {
        // A failed task whose exception is null logs nothing.
        if (flowTask.isSuccessful) AppLogger.instance.logMessage(message = "launchReviewFlow success")
        else flowTask.exception?.let { exception ->
            AppLogger.instance
                .logThrowableWithMessage(
                    error = exception,
                    message = "launchReviewFlow failed"
                )
        }
    }

    private fun onRequestCompleted(
        reviewManager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>,
    ) {
        if (task.isSuccessful) {
            AppLogger.instance.logMessage(message = "requestReviewFlow prepared")
            // The result is read only in the isSuccessful branch, so it is present here rather
            // than thrown.
            val reviewInfo: ReviewInfo = task.result
            // The same manager and activity that made the request are reused to launch the flow.
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { flowTask -> onLaunchCompleted(task, flowTask) }
        } else {
            task.exception?.let { exception ->
                AppLogger.instance.logThrowableWithMessage(
                    error = exception,
                    message = "requestReviewFlow failed"
                )
            }
        }
    }

    override fun requestReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onRequestCompleted(reviewManager, activity, task)
        }
    }
}
