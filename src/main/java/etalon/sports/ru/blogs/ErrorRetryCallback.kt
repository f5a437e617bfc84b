/*
 * Error callback whose retry action calls k() on the activity's holder; error and cancel change
 * nothing visible.
 */
package etalon.sports.ru.blogs

import callback.ErrorCallback

internal class ErrorRetryCallback(
    private val error: Throwable,
    private val activity: BlogPostActivity
) : ErrorCallback {
    /**
     * Retry is the only action here that touches the activity.
     */
    override fun onRetry() {
        BlogPostActivity.zeroViewHolderFor(activity).k()
    }

    override fun onError() {
        error.message
    }

    override fun onCancel() {}
}
