package com.valvorix.common.common_utils.content_blocker

import com.google.android.play.core.appupdate.a
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateAvailabilityCallback(
    private val continuation: Continuation<Boolean>,
) : (a) -> Unit {

    /**
     * Must run at most once, since a continuation resumes once.
     */
    override operator fun invoke(updateInfo: a) {
        continuation.resumeWithUpdateAvailability(updateInfo)
    }

    /**
     * Resumes with true only when d() equals 2, and with false for every other value.
     */
    private fun Continuation<Boolean>.resumeWithUpdateAvailability(updateInfo: a) =
        resume(updateInfo.d() == 2)
}
