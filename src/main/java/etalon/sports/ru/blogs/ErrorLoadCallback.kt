/*
 * Error callback whose error action forwards the failed resource's error to the activity's holder.
 */
package etalon.sports.ru.blogs

import callback.ErrorCallback
import etalon.sports.ru.Resource

/**
 * The error and resource are fixed at construction, so one instance serves one failure.
 */
internal class ErrorLoadCallback(
    private val error: Throwable,
    private val activity: BlogPostActivity,
    private val resource: Resource<*>
) : ErrorCallback {
    /**
     * Retry and cancel are deliberately empty for this callback.
     */
    override fun onRetry() {}

    /**
     * Passes resource.error(), not the constructor's error, to l().
     */
    override fun onError() {
        error.message
        BlogPostActivity.zeroViewHolderFor(activity).l(resource.error())
    }

    override fun onCancel() {}
}
