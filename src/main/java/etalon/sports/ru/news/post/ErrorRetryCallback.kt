/*
 * Error callback whose only effect is showing an error state for one resource.
 */
package etalon.sports.ru.news.post

import etalon.sports.ru.Resource
import callback.ErrorCallback

class ErrorRetryCallback(private val e: Throwable, private val activity: NewsActivity, private val resource: Resource<*>) : ErrorCallback {

  override fun onRetry() { }

  override fun onCancel() {}

  /**
   * Shows the error in the activity's zeroViewHolder under the resource's key; onRetry and
   * onCancel do nothing.
   */
  override fun onError() {
    e.message
    activity.zeroViewHolder.showError(resource.key)
  }

}
