/*
 * Error callback whose retry asks the activity's zeroViewHolder to retry.
 */
package etalon.sports.ru.news.post

import callback.ErrorCallback

class RetryCallback(private val e: Throwable, private val activity: NewsActivity) : ErrorCallback {

  override fun onRetry() {
    activity.zeroViewHolder.retry()
  }

  /**
   * Cancel has no effect.
   */
  override fun onCancel() {}

  override fun onError() {
    e.message
  }

}
